/*
 * Encodes a global member settings update as a fixed body of cluster id, type, operation and
 * settings, written big-endian in that order.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class UpdateGlobalMemberSettingsSend(
        private val clusterId: Long,
        private val clusterType: Short,
        private val operation: Byte,
        private val globalMemberSettings: Int
) : SendBody() {
    override fun length(): Int {
        // Sums the widths written in encode: 8 + 2 + 1 + 4 = 15 bytes.
        return 8 + 2 + 1 + 4
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.put(operation)
        buffer.putInt(globalMemberSettings)
        return buffer.array()
    }
}
