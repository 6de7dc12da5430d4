/*
 * Encodes a RoomTextMessage for the double room: option and message as zero-terminated strings
 * between the time and sequence fields, then the appendix, master flag and slave cids.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class DoubleRoomTextMessageSend(private val msg : RoomTextMessage,
                                private val sendToMaster : Byte,
                                private val slaveCids : LongArray
) : SendBody() {

    override fun length(): Int {
        // The fixed 45 includes both zero terminators, so getStringByteLength must match the byte
        // count toByteArray writes for each string, or encode overflows the buffer or leaves
        // trailing zeros.
        return 45 + // previous length
                ProtocolUtils.getStringByteLength(msg.option) +
                ProtocolUtils.getStringByteLength(msg.message) +
                msg.appendix.size +
                slaveCids.size * 8
    }

    override fun encode(): ByteArray {
        val buff = ByteBuffer.allocate(length())
        buff.putLong(msg.courseId)
        buff.putLong(msg.sid)
        buff.putLong(msg.cid)
        buff.putInt(msg.time)
        buff.put(ProtocolUtils.toByteArray(msg.option))
        // Terminator for option, already counted in the fixed 45 bytes.
        buff.put(0)
        buff.put(ProtocolUtils.toByteArray(msg.message))
        buff.put(0)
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
