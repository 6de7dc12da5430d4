/*
 * Holds a login-info change notice: a type byte and a server time.
 */
package cn.galsalor.protocol.auth

data class LoginInfoChanged(
        val infoType: Byte,
        val serverTime: Int
)
