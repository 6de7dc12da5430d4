/*
 * Holds one emotion message from a live room and rebuilds it from a ByteBuffer. The fields are
 * read in the same order that RoomEmotionMessageSend writes them. The message's data has no length
 * field of its own, so its size is found from the shared dataLength after the file name has been
 * read.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.ProtocolUtils

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

data class RoomEmotionMessage(
        val courseId: Long,
        val sid: Long,
        val cid: Long,
        val groupId: Byte,
        val time: Int,
        val emoteType: Byte,
        val fileName: String,
        val data: ByteArray,
        val sequence: Long,
        val appendix: ByteArray
) {

    companion object {
        fun fromBuffer(buffer: ByteBuffer): RoomEmotionMessage {
            // The three 8-byte ids, group byte, 4-byte time and type byte come first, 34 bytes in
            // all, then the 4-byte dataLength.
            var courseId = buffer.long
            var sid = buffer.long
            var cid = buffer.long
            var groupId = buffer.get()
            var time = buffer.int
            var emoteType = buffer.get()
            var dataLength = buffer.int
            var fileName = ProtocolUtils.readString(buffer)
            // dataLength covers the file name, its terminator and the data
            var data = readBytes(buffer, dataLength - ProtocolUtils.getStringByteLength(fileName) - 1)
            var sequence = buffer.long
            // The appendix is prefixed by its own 4-byte length and ends the message.
            var appendix = readBytes(buffer, buffer.int)
            return RoomEmotionMessage(
                    courseId,
                    sid,
                    cid,
                    groupId,
                    time,
                    emoteType,
                    fileName,
                    data,
                    sequence,
                    appendix
            )
        }

        private fun readBytes(buffer: ByteBuffer, length: Int): ByteArray {
            // A negative length, as from a dataLength shorter than the name plus terminator, or
            // one past the buffer's end fails here, before any array is allocated.
            if (length < 0 || length > buffer.remaining()) {
                throw BufferUnderflowException()
            }
            return ByteArray(length).also { buffer.get(it) }
        }
    }


}
