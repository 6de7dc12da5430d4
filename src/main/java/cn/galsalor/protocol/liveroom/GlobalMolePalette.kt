/*
 * Holds one owner's palette stroke: owner uid, a color string, a mask byte, a stamp and a sized
 * byte payload. encode() writes them in that order with the color zero-terminated, sizing its
 * buffer from length(), while fromBuffer reads uid, color, stamp, size and payload.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.ProtocolUtils

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

data class GlobalMolePalette(
    var ownerUId: Long,
    var color: String,
    var mask: Byte,
    var stamp: Short,
    var size: Int,
    var data: ByteArray
) {
    var isHistoryData: Boolean = false

    companion object {
        fun fromBuffer(buffer: ByteBuffer): GlobalMolePalette {
            val ownerUId = buffer.long
            val color = ProtocolUtils.readString(buffer)
            val stamp = buffer.short
            val size = buffer.int
            if (size < 0 || size > buffer.remaining()) throw BufferUnderflowException()
            val data = ByteArray(size)
            buffer.get(data)
            // No mask byte is read from the buffer, so a decoded palette always carries mask 0.
            return GlobalMolePalette(ownerUId, color, 0, stamp, size, data)
        }
    }

    fun length(): Int {
        return 8 + ProtocolUtils.getStringByteLength(color) + 1 + 1 + 2 + 4 + data.size
    }

    fun encode(): ByteArray {
        return ByteBuffer.allocate(length()).apply {
            putLong(ownerUId)
            put(ProtocolUtils.toByteArray(color))
            put(0.toByte())
            put(mask)
            putShort(stamp)
            putInt(size)
            put(data)
        }.array()
    }
}
