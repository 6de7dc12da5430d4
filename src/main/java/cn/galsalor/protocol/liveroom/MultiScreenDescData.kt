package cn.galsalor.protocol.liveroom

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

/**
 * 多屏配置详情. The screen info is read as in a data packet, a 4-byte length and its bytes,
 * followed by the 2-byte block count.
 */
data class MultiScreenDescData(
        val screenInfo: ScreenInfo,
        val totalBlockNumber: Short
) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer): MultiScreenDescData {
            val length = buffer.int
            if (length < 0 || length > buffer.remaining()) throw BufferUnderflowException()
            val bytes = ByteArray(length)
            buffer.get(bytes)
            val screenInfo = ScreenInfo.fromBuffer(bytes)
            val totalBlockNumber = buffer.short
            return MultiScreenDescData(screenInfo, totalBlockNumber)
        }
    }
}
