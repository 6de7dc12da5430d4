/*
 * Decodes a change notice. loginInfoChanged stays unset until decode runs, so reading it earlier
 * throws.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class LoginInfoChangedNotify : ReceivedBody() {
    lateinit var loginInfoChanged: LoginInfoChanged

    override fun decode(buffer: ByteBuffer) {
        loginInfoChanged = LoginInfoChanged(buffer.get(), buffer.int)
    }
}
