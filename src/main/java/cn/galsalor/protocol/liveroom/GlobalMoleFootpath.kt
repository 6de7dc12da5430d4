/*
 * Serializes one owner's footpath as an 8-byte owner uid, a crumb byte, a zero-terminated path, a
 * 4-byte count and that many GlobalFootprint blocks. length() sizes the buffer that encode()
 * fills, so both must change together, and fromBuffer reads the fields in the same order.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.ProtocolUtils

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

data class GlobalMoleFootpath(
    val ownerUId: Long,
    val crumb: Byte,
    val path: String,
    val footprint: List<GlobalFootprint>
) {
    /**
     * Declared outside the constructor, so it is neither serialized nor part of equals, hashCode
     * or copy.
     */
    var isHistoryData = false

    fun length(): Int {
        var calLen = 8 + 1
        calLen += ProtocolUtils.getStringByteLength(path) + 1
        calLen += 4
        footprint.forEach {
            calLen += it.length()
        }
        return calLen
    }

    fun encode(): ByteArray {
        return ByteBuffer.allocate(length()).apply {
            putLong(ownerUId)
            put(crumb)
            put(ProtocolUtils.toByteArray(path))
            put(0.toByte())
            putInt(footprint.size)
            if (footprint.isNotEmpty()) {
                footprint.forEach {
                    put(it.encode())
                }
            }
        }.array()
    }

    companion object {
        fun fromBuffer(buffer: ByteBuffer): GlobalMoleFootpath {
            val ownerUId = buffer.long
            val crumb = buffer.get()
            val path = ProtocolUtils.readString(buffer)
            val size = buffer.int
            // Each footprint needs at least 6 bytes, so a count within remaining can still run out
            // while reading.
            if (size < 0 || size > buffer.remaining()) throw BufferUnderflowException()
            val footPrints = ArrayList<GlobalFootprint>(size).apply {
                repeat(size) {
                    add(GlobalFootprint.fromBuffer(buffer))
                }
            }
            return GlobalMoleFootpath(ownerUId, crumb, path, footPrints)
        }
    }
}
