package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.ProtocolUtils

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

/**
 * 画板数据. Wire form, as MolePaletteSend writes it: color string with its zero byte, 8-byte
 * bound uid, 2-byte stamp, 4-byte data length, then the data.
 */
data class Palette(
        val color: String,
        val boundUid: Long,
        val stamp: Short,
        val data: ByteArray
) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer): Palette {
            val color = ProtocolUtils.readString(buffer)
            val boundUid = buffer.long
            val stamp = buffer.short
            val size = buffer.int
            if (size < 0 || size > buffer.remaining()) throw BufferUnderflowException()
            val data = ByteArray(size)
            buffer.get(data)
            return Palette(color, boundUid, stamp, data)
        }
    }
}
