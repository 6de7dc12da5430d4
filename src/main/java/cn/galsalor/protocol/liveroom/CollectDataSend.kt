/*
 * Serializes a CollectData as three longs, a zero-terminated tag, an int length and the raw bytes.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

class CollectDataSend(val data:CollectData):SendBody() {
    /**
     * 21 + 8 covers the 24 id bytes, the tag terminator and the 4-byte data length; a 3-byte tag
     * with 10 data bytes gives 42.
     */
    override fun length(): Int = 21 + ProtocolUtils.getStringByteLength(data.tag) + 8  + data.data.size
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(data.courseId)
        buffer.putLong(data.sid)
        buffer.putLong(data.cid)
        buffer.put(ProtocolUtils.toByteArray(data.tag))
        // Zero byte ends the tag string.
        buffer.put(0.toByte())
        // The length prefix lets the receiver know how many raw bytes follow.
        buffer.putInt(data.data.size)
        buffer.put(data.data)
        return buffer.array()
    }
}
