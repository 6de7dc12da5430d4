/*
 * Decodes the reply to an account update: a four-byte result code, then the eight-byte uid it
 * applies to.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class UpdateAccountReceived : ReceivedBody() {
    var resultCode = 0
    var targetUid = 0L

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        targetUid = buffer.long
    }
}
