/*
 * Encodes a request as three longs, the client IP int, and a count-prefixed list of int entries.
 * length() sizes the buffer that encode() fills.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class RoomMediaServerInfoSend(private val courseId: Long,
                              private val sid: Long,
                              private val cid: Long,
                              private val clientIP: Int,
                              private val failedServers: IntArray) : SendBody() {

    override fun length(): Int {
        // For example, two failed servers give 30 + 2*4 = 38 bytes.
        return 8 + 8 + 8 + 4 + 2 + failedServers.size * 4
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(courseId)
        buffer.putLong(sid)
        buffer.putLong(cid)
        buffer.putInt(clientIP)
        buffer.putShort(failedServers.size.toShort())
        for (i in failedServers) {
            buffer.putInt(i)
        }
        // The allocation equals length(), so the backing array holds exactly the encoded bytes.
        return buffer.array()
    }
}
