/*
 * Encodes a member-list request as the cluster id, the type and a client time tag, in ByteBuffer's
 * default big-endian order.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class ClusterMembersSend(private val clusterId:Long,private val clusterType:Short,private val clientTimeTag:Long) : SendBody(){
    override fun encode(): ByteArray {
        val buffer :ByteBuffer= ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.putLong(clientTimeTag)
        return buffer.array()
    }

    override fun length(): Int {
        // 8 + 2 + 8 bytes for the three fields.
        return 18
    }

}
