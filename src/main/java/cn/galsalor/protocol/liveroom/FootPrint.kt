/*
 * Reads one stamped, length-prefixed byte record from a buffer and exposes its first two bytes as
 * a command id and a version.
 */
package cn.galsalor.protocol.liveroom

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

data class FootPrint(val stamp: Short, val data: ByteArray) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer): FootPrint {
            val stamp = buffer.short
            val length = buffer.int
            // A negative or oversized length fails before allocating, so the whole record must
            // already be in the buffer.
            if (length < 0 || length > buffer.remaining()) throw BufferUnderflowException()
            val array = ByteArray(length)
            buffer.get(array)
            return FootPrint(stamp, array)
        }
    }

    val commandId: Byte by lazy {
        if (data.isNotEmpty()) data[0]
        else (-1).toByte()
    }
    val version: Byte by lazy {
        if (data.size > 1) data[1]
        else (-1).toByte()
    }
}
