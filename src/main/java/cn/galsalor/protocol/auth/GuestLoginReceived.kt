/*
 * Decodes a guest-login reply by reading a result code, a uid and a server time, in that order.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class GuestLoginReceived : ReceivedBody() {

    var resultCode: Int = 0

    var uid: Long = 0

    var serverTime: Int = 0

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        uid = buffer.long
        serverTime = buffer.int
    }
}
