/*
 * Encodes the cluster id and type as a 10-byte big-endian body, the size that length() reports.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class ClusterAdminSendBody(private val clusterId: Long, private val clusterType: Short): SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        return buffer.array()
    }
    override fun length(): Int {
        return 8 + 2
    }
}
