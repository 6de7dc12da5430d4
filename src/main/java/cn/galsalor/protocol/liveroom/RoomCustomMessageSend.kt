/*
 * Encodes a RoomCustomMessage as a request body: three ids, a group byte and a time, a
 * count-prefixed list of length-prefixed data chunks, the sequence, then a length-prefixed
 * appendix.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

class RoomCustomMessageSend(private val msg: RoomCustomMessage) : SendBody() {
    override fun length(): Int {
        // courseId+sid+cid+8*3
        // groupId+1
        // time+4
        // dataSize+2
        // data.size
        // sequence+8
        // appendix.size+4
        // appendix.size
        var len = 8*3+1+4+2+8+4+msg.appendix.size
        // Each chunk costs its bytes plus a 4-byte length prefix. For example, chunks of 3 and 5
        // bytes add 7 + 9 = 16.
        msg.data.forEach { len += (it.size + 4)}
        return len
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(msg.courseId)
        buffer.putLong(msg.sid)
        buffer.putLong(msg.cid)
        buffer.put(msg.groupId)
        buffer.putInt(msg.time)
        buffer.putShort(msg.data.size.toShort())
        msg.data.forEach {
            buffer.putInt(it.size)
            buffer.put(it)
        }
        buffer.putLong(msg.sequence)
        buffer.putInt(msg.appendix.size)
        buffer.put(msg.appendix)
        // length() sized the buffer exactly, so the whole backing array is the message.
        return buffer.array()
    }
}
