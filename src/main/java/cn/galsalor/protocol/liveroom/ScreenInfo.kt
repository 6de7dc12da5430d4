/*
 * Decodes four 16-bit values from a byte array in big-endian order (ByteBuffer's default): block
 * width, block height, screen width, then screen height.
 */
package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

data class ScreenInfo(
        val blockWidth: Short,
        val blockHeight: Short,
        val screenWidth: Short,
        val screenHeight: Short
) {
    companion object {
        fun fromBuffer(bytes: ByteArray): ScreenInfo {
            // An empty array gives all zeros. A non-empty array shorter than 8 bytes makes one of
            // the short reads throw BufferUnderflowException.
            return if (bytes.isNotEmpty()) {
                val buffer = ByteBuffer.wrap(bytes)
                ScreenInfo(
                        blockWidth = buffer.short,
                        blockHeight = buffer.short,
                        screenWidth = buffer.short,
                        screenHeight = buffer.short
                )
            } else {
                ScreenInfo(0, 0, 0, 0)
            }
        }
    }
}
