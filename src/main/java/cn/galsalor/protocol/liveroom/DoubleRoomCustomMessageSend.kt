/*
 * Encodes a RoomCustomMessage for the double room, followed by the master flag and the slave cids,
 * into one buffer sized by length().
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class DoubleRoomCustomMessageSend(private val msg : RoomCustomMessage,
                                  private val sendToMaster : Byte,
                                  private val slaveCids : LongArray
) : SendBody() {

    /**
     * 45 fixed bytes are three longs, the time int, the chunk count short, the sequence long, the
     * appendix size int, the master byte and the slave count short; each chunk adds a 4-byte
     * length prefix. One 10-byte chunk, a 3-byte appendix and two slave cids give 45+14+3+16 = 78.
     */
    override fun length(): Int {
        return 45 + msg.data.fold(0) { total, data ->
            total + 4 + data.size
        } + msg.appendix.size + slaveCids.size * 8
    }

    override fun encode(): ByteArray {
        val length = length()
        val buffer = ByteBuffer.allocate(length)

        buffer.putLong(msg.courseId)
        buffer.putLong(msg.sid)
        buffer.putLong(msg.cid)
        buffer.putInt(msg.time)
        buffer.putShort(msg.data.size.toShort())
        msg.data.forEach {
            buffer.putInt(it.size)
            buffer.put(it)
        }
        buffer.putLong(msg.sequence)
        buffer.putInt(msg.appendix.size)
        buffer.put(msg.appendix)

        buffer.put(sendToMaster)
        buffer.putShort(slaveCids.size.toShort())
        slaveCids.forEach {
            buffer.putLong(it)
        }

        return buffer.array()
    }
}
