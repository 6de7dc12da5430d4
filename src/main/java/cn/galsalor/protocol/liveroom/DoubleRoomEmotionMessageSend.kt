/*
 * Encodes a RoomEmotionMessage for the double room, in the custom-message order but with an emote
 * type byte and a single length-prefixed data block.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class DoubleRoomEmotionMessageSend(private val msg : RoomEmotionMessage,
                                   private val sendToMaster : Byte,
                                   private val slaveCids : LongArray) : SendBody() {
    override fun length(): Int {
        // The custom layout's 45 minus its 2-byte chunk count, plus the emote type byte and the
        // 4-byte data length, gives 48; 5 data bytes, no appendix and one slave cid give 61.
        return 48 + // previous length
                msg.data.size +
                msg.appendix.size +
                slaveCids.size * 8
    }

    override fun encode(): ByteArray {
        val buff = ByteBuffer.allocate(length())
        buff.putLong(msg.courseId)
        buff.putLong(msg.sid)
        buff.putLong(msg.cid)
        buff.putInt(msg.time)
        buff.put(msg.emoteType)
        buff.putInt(msg.data.size)
        buff.put(msg.data)
        buff.putLong(msg.sequence)
        buff.putInt(msg.appendix.size)
        buff.put(msg.appendix)
        buff.put(sendToMaster)
        buff.putShort(slaveCids.size.toShort())
        slaveCids.forEach {
            buff.putLong(it)
        }
        return buff.array()
    }
}
