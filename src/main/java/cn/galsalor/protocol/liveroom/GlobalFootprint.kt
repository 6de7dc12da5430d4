/*
 * Reads and writes one data block laid out as a 2-byte stamp, a 4-byte size, then that many bytes,
 * the unit GlobalMoleFootpath nests.
 */
package cn.galsalor.protocol.liveroom

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

data class GlobalFootprint(val stamp: Short, val size: Int, val data: ByteArray) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer): GlobalFootprint {
            val stamp = buffer.short
            val size = buffer.int
            if (size < 0 || size > buffer.remaining()) throw BufferUnderflowException()
            val data = ByteArray(size)
            buffer.get(data)
            return GlobalFootprint(stamp, size, data)
        }
    }

    /**
     * Counts the 2 stamp bytes, the 4 size bytes and the payload, so 10 data bytes give 16.
     */
    fun length(): Int = 4 + 2 + data.size

    fun encode(): ByteArray {
        return ByteBuffer.allocate(length()).apply {
            putShort(stamp)
            putInt(size)
            put(data)
        }.array()
    }
}
