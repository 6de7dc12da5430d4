/*
 * Encodes a cluster info request as the cluster id then its type, in big-endian order, which is
 * the default for ByteBuffer.allocate.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class ClusterInfoSendBody(private val clusterId:Long,private val clusterType:Short) : SendBody() {
    override fun encode(): ByteArray {
        val buffer : ByteBuffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        return buffer.array()
    }

    override fun length(): Int {
        // The 8-byte id plus the 2-byte type; encode allocates exactly this.
        return 10
    }
}
