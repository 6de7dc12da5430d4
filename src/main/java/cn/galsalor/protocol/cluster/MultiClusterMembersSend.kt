/*
 * Encodes a batch member request. The body is the short 10, a one-byte count, then each entry's
 * 8-byte id, 2-byte type and 8-byte client time tag.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class MultiClusterMembersSend(private val clusterTimeTags: List<ClusterTimeTagInfo>) :SendBody() {

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putShort(10.toShort())
        val len = clusterTimeTags.size
        buffer.put(len.toByte())
        clusterTimeTags.forEach {
            buffer.putLong(it.clusterId)
            buffer.putShort(it.clusterType)
            buffer.putLong(it.clientTimeTag)
        }
        return buffer.array()
    }

    override fun length(): Int {
        // Each entry takes 18 bytes; 2 entries give 2*18+3 = 39 bytes.
        return clusterTimeTags.size * (8 + 2 + 8) + 3
    }


}
