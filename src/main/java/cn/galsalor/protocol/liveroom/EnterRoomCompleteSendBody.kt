/*
 * Encodes an enter-room-complete request as three big-endian longs, courseId, sid and cid, into a
 * 24-byte array, the same layout DoubleTResetSendBody uses.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class EnterRoomCompleteSendBody(
        private val courseId: Long,
        private val sid: Long,
        private val cid: Long
): SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(courseId)
        buffer.putLong(sid)
        buffer.putLong(cid)
        return buffer.array()
    }

    override fun length(): Int {
        return 8 + 8 + 8
    }
}
