/*
 * Encodes an sn string, a zero terminator byte and the uid long into one array.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

class QuerySNInfoSendBody(private val sn: String, private val uid: Long) : SendBody() {
    /**
     * When sn encodes to 6 bytes, this is 5 + 6 + 4 = 15 bytes.
     */
    override fun length(): Int = 5 + ProtocolUtils.getStringByteLength(sn) + 4 //sn bytes, 1 terminating byte, 8 uid
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.put(ProtocolUtils.toByteArray(sn))
        buffer.put(0)
        buffer.putLong(uid)
        return buffer.array()
    }
}
