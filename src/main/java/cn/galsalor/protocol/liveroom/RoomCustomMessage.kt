/*
 * Decodes a room custom message from a ByteBuffer. fromBuffer reads the header fields in wire
 * order, then the chunk list, the sequence and a length-prefixed appendix, leaving the position
 * just after the appendix.
 */
package cn.galsalor.protocol.liveroom

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

/**
 * 自定义消息. fromBuffer reads the layout RoomCustomMessageSend writes: a 2-byte chunk count,
 * each chunk a 4-byte length and its bytes.
 */
data class RoomCustomMessage(
        val courseId: Long,
        val sid: Long,
        val cid: Long,
        val groupId: Byte,
        val time: Int,
        val data: List<ByteArray>,
        val sequence: Long,
        val appendix: ByteArray
) {

    companion object {
        fun fromBuffer(buffer: ByteBuffer): RoomCustomMessage {
            val courseId = buffer.long
            val sid = buffer.long
            val cid = buffer.long
            val groupId = buffer.get()
            val time = buffer.int
            // The count is read unsigned, so a short of 0xFFFF gives 65535 chunks rather than -1,
            // and zero gives an empty list.
            val dataSize = buffer.short.toUShort().toInt()
            val data = List(dataSize) { readBytes(buffer, buffer.int) }
            val sequence = buffer.long
            val appendix = readBytes(buffer, buffer.int)
            return RoomCustomMessage(courseId, sid, cid, groupId, time, data, sequence, appendix)
        }

        private fun readBytes(buffer: ByteBuffer, length: Int): ByteArray {
            // Every chunk and the appendix pass through here, so one bad length aborts the whole
            // message before any array is allocated.
            if (length < 0 || length > buffer.remaining()) {
                throw BufferUnderflowException()
            }
            return ByteArray(length).also { buffer.get(it) }
        }
    }
}
