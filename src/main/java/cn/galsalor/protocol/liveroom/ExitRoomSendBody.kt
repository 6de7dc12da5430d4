/*
 * Encodes a leave-room request as big-endian courseId, sid and cid longs followed by one reason
 * byte. This makes a 25-byte body, the size length() reports for encode() to allocate.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class ExitRoomSendBody(
    private val courseId: Long,
    private val sid: Long,
    private val cid: Long,
    private val reason: Byte
): SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(courseId)
        buffer.putLong(sid)
        buffer.putLong(cid)
        buffer.put(reason)
        return buffer.array()
    }

    override fun length(): Int {
        return 8 + 8 + 8 + 1
    }
}
