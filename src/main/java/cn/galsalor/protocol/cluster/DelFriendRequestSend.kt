/*
 * Encodes a friend deletion request as a flag byte, a short count and the big-endian IDs, the same
 * layout DelFriendRequestReceived reads after its status.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class DelFriendRequestSend constructor(
    private val flag: Byte,
    private val delUids: List<Long>
) : SendBody() {

    /**
     * Two IDs give 1 + 2 + 16 = 19 bytes, which exactly fills the buffer that encode allocates.
     */
    override fun length(): Int = 1 + Short.SIZE_BYTES + Long.SIZE_BYTES * delUids.size

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())

        buffer.put(flag)
        buffer.putShort(delUids.size.toShort())
        delUids.forEach { buffer.putLong(it.toLong()) }

        return buffer.array()
    }
}
