/*
 * Encodes a reset request as courseId, sid and cid, each an 8-byte big-endian long, into an array
 * whose size length() gives as 24.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class DoubleTResetSendBody(
        private val courseId: Long,
        private val sid: Long,
        private val cid: Long
): SendBody() {
    override fun encode(): ByteArray {
        // length() is defined below but must match the three puts, or putLong overflows the
        // buffer.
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
