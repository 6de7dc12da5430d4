/*
 * Serializes a kick-out request into a fixed-size big-endian body, writing the constructor values
 * in declaration order.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

class KickOutRoomMemberSend(private val courseId: Long, private val sid: Long, private val cid: Long,
                                private val targetUid: Long, private val operation: Byte, private val duration: Int) : SendBody() {

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(courseId)
        buffer.putLong(sid)
        buffer.putLong(cid)
        buffer.putLong(targetUid)
        buffer.put(operation)
        buffer.putInt(duration)
        return buffer.array()
    }

    override fun length(): Int {
        // Four longs, one byte and one int give 8*4+1+4 = 37. This must match the puts in encode,
        // or the allocated buffer overflows or is left short.
        return 8+8+8+8+1+4
    }

}
