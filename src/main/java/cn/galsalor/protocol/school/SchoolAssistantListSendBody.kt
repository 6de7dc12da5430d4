/*
 * Encodes only the sid as an 8-byte big-endian long; encode sizes its buffer from length().
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

class SchoolAssistantListSendBody(private val sid: Long) : SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(sid)
        return buffer.array()
    }

    override fun length(): Int {
        return 8
    }
}
