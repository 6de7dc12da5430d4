/*
 * Encodes a reply to a join request as the cluster id, type, applicant id, a one-byte response,
 * the message bytes and a closing zero byte.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class ClusterJoinRespondSendBody(private val clusterId:Long,private val clusterType:Short,private val applyUid:Long,private val response:Byte,private val responseMsg:String) :SendBody(){
    override fun length(): Int {
        // 20 is 8 (id) + 2 (type) + 8 (applicant) + 1 (response) + 1 terminator byte.
        return ProtocolUtils.getStringByteLength(responseMsg) + 20
    }

    override fun encode(): ByteArray {
        val buffer : ByteBuffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.putLong(applyUid)
        buffer.put(response)
        buffer.put(ProtocolUtils.toByteArray(responseMsg))
        buffer.put(0x00)
        return buffer.array()
    }
}
