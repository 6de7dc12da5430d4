/*
 * Decodes a custom-message reply: a result code, a counted list of 64-bit UIDs, then message flags
 * and a tag.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

class CustomMessageReceived : ReceivedBody() {
    var resultCode = 0
    var targetUids: LongArray = longArrayOf()
    var msgFlags = 0
    var tag = 0

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        val targetUidNum = buffer.int
        // Rejects negative counts and counts needing more bytes than remain, before the array is
        // allocated. For example, 3 UIDs with 20 bytes left fail, since 20/8 = 2.
        if (targetUidNum < 0 || targetUidNum > buffer.remaining() / java.lang.Long.BYTES) {
            throw BufferUnderflowException()
        }
        targetUids = LongArray(targetUidNum) { index -> buffer.long }
        msgFlags = buffer.int
        tag = buffer.int
    }
}
