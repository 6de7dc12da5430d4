/*
 * Decodes a screen-share order from its binary form into five fields, read in the order they are
 * declared.
 */
package app.share.order

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * 屏幕共享指令（"ss" 画板数据）：24 字节小端 int int long int int
 */
class ScreenShareOrderData(
    val orderType: Int,
    val orderFlag: Int,
    val sourceId: Long,
    val firstValue: Int,
    val secondValue: Int
) {
    companion object {
        /**
         * Needs at least 24 bytes: a shorter array throws BufferUnderflowException, and any bytes
         * past the 24th are ignored.
         */
        fun decode(data: ByteArray): ScreenShareOrderData {
            val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
            return ScreenShareOrderData(buffer.int, buffer.int, buffer.long, buffer.int, buffer.int)
        }
    }
}
