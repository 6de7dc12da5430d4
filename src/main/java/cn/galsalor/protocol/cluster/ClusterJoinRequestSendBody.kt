/*
 * Encodes a join request as the cluster id, the type, the message bytes and a closing zero byte.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class ClusterJoinRequestSendBody(private val clusterId:Long,private val clusterType:Short,private val requestMsg :String): SendBody() {
    override fun length(): Int {
        // 11 is the 8-byte id plus the 2-byte type plus 1 terminator byte, added to the message's
        // byte length.
        return ProtocolUtils.getStringByteLength(requestMsg) +11
    }

    override fun encode(): ByteArray {
        val buffer : ByteBuffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.put(ProtocolUtils.toByteArray(requestMsg))
        buffer.put(0x00)
        return buffer.array()
    }

}
