/*
 * Encodes a school-info request that carries only the school id, as one 8-byte big-endian long.
 * length() sizes the buffer that encode() fills.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class SchoolInfoSendBody(private val sid: Long): SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(sid)
        return buffer.array()
    }

    override fun length(): Int {
        return 8
    }
}
