/*
 * Decodes a reply carrying one user's login details: a result code followed by a LoginInfo record.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class LoginInfoReceived : ReceivedBody() {

    var resultCode: Int = 0

    lateinit var loginInfo: LoginInfo

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        // Arguments are evaluated left to right, so each buffer read lands in the LoginInfo
        // parameter at the same position. Reordering either side silently shifts every later
        // field.
        loginInfo = LoginInfo(
                buffer.long,
                ProtocolUtils.readString(buffer),
                ProtocolUtils.readString(buffer),
                buffer.get(),
                buffer.int,
                buffer.int,
                buffer.long,
                ProtocolUtils.readString(buffer),
                buffer.int,
                buffer.int,
                buffer.long,
                buffer.int,
                buffer.int,
                buffer.long
        )
    }
}
