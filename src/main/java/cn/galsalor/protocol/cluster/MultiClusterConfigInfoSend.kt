/*
 * Builds a batch request body in the same layout as the other cluster list requests: the short 2,
 * a one-byte count, then id and type for each cluster.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class MultiClusterConfigInfoSend(private val clusters: List<ClusterMicroInfo>) : SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putShort(2.toShort())
        val len = clusters.size
        buffer.put(len.toByte())
        clusters.forEach {
            buffer.putLong(it.clusterId)
            buffer.putShort(it.clusterType)
        }
        return buffer.array()
    }

    override fun length(): Int {
        // For example, 4 clusters give 4*10+3 = 43 bytes, which exactly fills the buffer allocated
        // in encode.
        return clusters.size * (8 + 2) + 3
    }
}
