package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * 多屏控制信令.
 *
 * @property cid 课程ID
 * @property groupId 被控组
 * @property screenId 画板ID
 * @property screenVersion 画板版本
 * @property controlOption 控制选项
 */
data class MultiScreenControlSignal constructor(
        val cid: Long,
        val groupId: Byte,
        val screenId: Int,
        val screenVersion: Int,
        val controlOption: Byte
) {
    companion object {
        /**
         * 构造对象.
         */
        internal fun fromBuffer(buffer: ByteBuffer): MultiScreenControlSignal {
            // Arguments are evaluated left to right, which fixes the read order. That order
            // matches the 18 bytes written by MultiScreenControlSignalSend.
            return MultiScreenControlSignal(
                    buffer.long,
                    buffer.get(),
                    buffer.int,
                    buffer.int,
                    buffer.get()
            )
        }
    }
}
