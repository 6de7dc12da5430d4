/*
 * Parses one video packet, a fragment of a larger frame, from a buffer whose header switches byte
 * order partway through.
 */
package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer
import java.nio.ByteOrder

data class LiveVideoData(val cid: Long, val groupId: Byte, val channelId: Byte, val type: Byte, val dataSize: Int,
                         val sequence: Int, val count: Short, val index: Short, val bodyMaxSize: Short, val bodySize: Short,
                         val fps: Byte, val data: ByteArray) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer): LiveVideoData {
            val cid = buffer.long
            val groupId = buffer.get()
            val channelId = buffer.get()
            val type = buffer.get()
            val dataSize = buffer.int
            // Fields from sequence onward are little-endian while the earlier ones are big-endian.
            // This changes the caller's buffer, so later reads on it stay little-endian.
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            val sequence = buffer.int
            val count = buffer.short
            val index = buffer.short
            val bodyMaxSize = buffer.short
            var bodySize = buffer.short
            var fps: Byte = 0
            // the first packet carries an fps byte that is counted in the body size
            if (index.toInt() == 0) {
                // For example, bodySize 1001 on index 0 becomes 1000 once the fps byte is taken
                // out.
                bodySize--
                fps = buffer.get()
            }
            // A negative, oversized or truncated body gives an empty array instead of throwing,
            // while bodySize still holds the header value.
            val data = if (bodySize >= 0 && bodySize <= bodyMaxSize && bodySize <= buffer.remaining()) {
                val array = ByteArray(bodySize.toInt())
                buffer.get(array)
                array
            } else {
                byteArrayOf()
            }
            // The stored bodySize is the adjusted one. It matches data.size only when the body was
            // actually read.
            return LiveVideoData(cid, groupId, channelId, type, dataSize, sequence, count, index, bodyMaxSize, bodySize, fps, data)
        }
    }
}
