/*
 * Encodes a message flags update. encode sizes its buffer from length, so both must list the same
 * fields.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class UpdateMsgFlagsSend(
        private val clusterId: Long,
        private val clusterType: Short,
        private val operation: Byte,
        private val msgFlags: Int
) : SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId) // 8
        buffer.putShort(clusterType) // 2
        buffer.put(operation)
        // A 4-byte int which, with the 1-byte operation, brings the body to 8 + 2 + 1 + 4 = 15
        // bytes.
        buffer.putInt(msgFlags)
        return buffer.array()
    }

    override fun length(): Int {
        return 8 + 2 + 1 + 4
    }
}
