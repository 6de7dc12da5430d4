/*
 * Decodes a link-check reply carrying a sequence number and timestamp.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

/**
 * socket链接状态检测消息
 */
class ConnectInspectReceived: ReceivedBody() {

    var sequence:Int = 0
    var timestamp:Long = 0L

    /**
     * Same order ConnectInspectSend writes: 4-byte int, then 8-byte long.
     */
    override fun decode(buffer: ByteBuffer) {
        sequence = buffer.getInt()
        timestamp = buffer.getLong()
    }
}
