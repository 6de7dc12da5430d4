/*
 * Encodes a batch name request: the short 2, a count byte, then each cluster's 8-byte id and
 * 2-byte type, big-endian.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class MultiClusterNameSend(private val clusters: List<ClusterMicroInfo>) :SendBody() {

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
        // For example, 5 clusters give 5*10+3 = 53 bytes.
        return clusters.size * (8 + 2) + 3
    }
}
