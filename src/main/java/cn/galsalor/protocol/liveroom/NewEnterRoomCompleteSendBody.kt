/*
 * Serializes a fixed 25-byte body: three big-endian longs (courseId, sid, cid) and one operation
 * byte, sized by length().
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

class NewEnterRoomCompleteSendBody(private val courseId: Long, private val sid: Long, private val cid: Long, private val operation: Byte) : SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(courseId)
        buffer.putLong(sid)
        buffer.putLong(cid)
        buffer.put(operation)
        return buffer.array()
    }

    override fun length(): Int {
        return 8 + 8 + 8 + 1
    }
}
