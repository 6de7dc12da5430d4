/*
 * Decodes a login reply. It reads the result code, then the uid, server time and last login time,
 * grouping the last three into data, which stays unset until decode runs.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class LoginReceivedBody : ReceivedBody() {

    var resultCode: Int = 0

    lateinit var data: LoginReceivedData

    override fun decode(buffer: ByteBuffer) {
        buffer.apply {
            resultCode = int
            val uid = long
            val serverTime = int
            val lastLoginTime = int
            data = LoginReceivedData(uid, serverTime, lastLoginTime)
        }
    }
}
