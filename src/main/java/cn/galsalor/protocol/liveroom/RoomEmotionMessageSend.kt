/*
 * Serialises a RoomEmotionMessage into a byte array whose size length() works out in advance. The
 * write order matches RoomEmotionMessage.fromBuffer.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

class RoomEmotionMessageSend(private val msg: RoomEmotionMessage) : SendBody() {
    // 47 = fixed-size fields plus the file name terminator
    override fun length(): Int {
        // For example, a 5-byte name, 100 data bytes and an empty appendix give 47 + 5 + 100 + 0 =
        // 152.
        return 47 + ProtocolUtils.getStringByteLength(msg.fileName) + msg.data.size + msg.appendix.size
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(msg.courseId)
        buffer.putLong(msg.sid)
        buffer.putLong(msg.cid)
        buffer.put(msg.groupId)
        buffer.putInt(msg.time)
        buffer.put(msg.emoteType)
        // This is the combined size the reader subtracts from, e.g. 100 + 5 + 1 = 106.
        buffer.putInt(msg.data.size + ProtocolUtils.getStringByteLength(msg.fileName) + 1)
        buffer.put(ProtocolUtils.toByteArray(msg.fileName))
        // The zero terminator is counted both in the 47 and in the dataLength above.
        buffer.put('\u0000'.toByte())
        buffer.put(msg.data)
        buffer.putLong(msg.sequence)
        buffer.putInt(msg.appendix.size)
        buffer.put(msg.appendix)

        return buffer.array()
    }
}
