/*
 * Encodes a read-cursor update as cluster id, type and cursor message id. The body has no variable
 * fields, so its size never changes.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class UpdateAlreadyReadCursorSendBody(
    private val clusterId: Long,
    private val clusterType: Short,
    private val readCursorMsgId: Long
) : SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.putLong(readCursorMsgId)
        return buffer.array()
    }

    override fun length(): Int {
        return BODY_FIXED_LENGTH
    }

    companion object {
        /**
         * The 8-byte id, 2-byte type and 8-byte cursor id make 18 bytes, and encode allocates
         * exactly this.
         */
        private const val BODY_FIXED_LENGTH = 8 + 2 + 8
    }
}
