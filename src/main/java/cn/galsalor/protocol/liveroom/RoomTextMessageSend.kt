/*
 * Encodes a RoomTextMessage into one array sized by length(): ids, group, time, two
 * zero-terminated strings, sequence, then the appendix after its 4-byte size.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

/**
 * 文本消息Send.
 */
class RoomTextMessageSend(private val msg: RoomTextMessage) : SendBody() {

    /**
     * Each string adds its encoded length plus one terminator byte; with 3 option bytes, 5 message
     * bytes and a 2-byte appendix: 29 + 4 + 6 + 12 + 2 = 53.
     */
    override fun length(): Int = (8 + 8 + 8 + 1 + 4
            + ProtocolUtils.getStringByteLength(msg.option) + 1
            + ProtocolUtils.getStringByteLength(msg.message) + 1
            + 8 + 4) + msg.appendix.size

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(msg.courseId)//8
        buffer.putLong(msg.sid)//8
        buffer.putLong(msg.cid)//8
        buffer.put(msg.groupId)//1
        buffer.putInt(msg.time)//4

        buffer.put(ProtocolUtils.toByteArray(msg.option))
        // This terminator is the +1 counted in length().
        buffer.put(0)
        buffer.put(ProtocolUtils.toByteArray(msg.message))
        buffer.put(0)

        buffer.putLong(msg.sequence)//8
        buffer.putInt(msg.appendix.size)//4
        buffer.put(msg.appendix)
        return buffer.array()
    }
}
