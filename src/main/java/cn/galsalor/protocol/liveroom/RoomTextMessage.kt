/*
 * Decodes a room text message from a ByteBuffer: fixed-width header fields, two zero-terminated
 * strings read by ProtocolUtils.readString, the sequence, then an appendix prefixed by a 4-byte
 * length.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.ProtocolUtils

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

/**
 * 文本消息. fromBuffer reads the layout RoomTextMessageSend writes.
 */
data class RoomTextMessage(
        val courseId: Long,
        val sid: Long,
        val cid: Long,
        val groupId: Byte,
        val time: Int,
        val option: String,
        val message: String,
        val sequence: Long,
        val appendix: ByteArray
) {

    companion object {
        fun fromBuffer(buffer: ByteBuffer): RoomTextMessage {
            val courseId = buffer.long
            val sid = buffer.long
            val cid = buffer.long
            val groupId = buffer.get()
            val time = buffer.int
            // Option comes before message; both strings are variable length, so swapping these
            // reads would misalign every field after them.
            val option = ProtocolUtils.readString(buffer)
            val message = ProtocolUtils.readString(buffer)
            val sequence = buffer.long
            val appendix = readBytes(buffer, buffer.int)
            return RoomTextMessage(courseId, sid, cid, groupId, time, option, message, sequence, appendix)
        }

        private fun readBytes(buffer: ByteBuffer, length: Int): ByteArray {
            // A negative length, or one larger than the bytes remaining, throws
            // BufferUnderflowException instead of reading partial data.
            if (length < 0 || length > buffer.remaining()) {
                throw BufferUnderflowException()
            }
            return ByteArray(length).also { buffer.get(it) }
        }
    }
}
