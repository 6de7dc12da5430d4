/*
 * Encodes a single-chat creation request whose whole body is the 8-byte target uid.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class CreateSingleChatSend(private val targetUid: Long): SendBody() {
    override fun length(): Int {
        return 8 //targetUid: 8 bytes
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        // After this put the buffer is exactly full, so array() returns only the uid bytes.
        buffer.putLong(targetUid)
        return buffer.array()
    }
}
