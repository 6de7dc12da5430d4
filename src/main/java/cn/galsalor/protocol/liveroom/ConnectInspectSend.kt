/*
 * Encodes a link-check probe as a sequence int and a timestamp long.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

/**
 * socket链接状态检测消息
 */
class ConnectInspectSend(private val sequence:Int,private val timestamp:Long): SendBody() {

    /**
     * 数据长度
     */
    override fun length(): Int {
        // 4 bytes for the Int sequence plus 8 for the Long timestamp, 12 in total.
        return 4 + 8
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putInt(sequence)
        buffer.putLong(timestamp)
        return buffer.array()
    }
}
