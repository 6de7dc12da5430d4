/*
 * Decodes a cluster join request in a fixed order: cluster id, type, applicant id, a message
 * string, then an int timestamp that comes after the variable-length string.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class ClusterJoinRequestReceivedBody :ReceivedBody(){
    var clusterId:Long = 0
    var clusterType:Short = 0
    var applyUid:Long = 0
    lateinit var requestMsg:String
    var timestamp:Int = 0
    override fun decode(buffer: ByteBuffer) {
        clusterId = buffer.long
        clusterType = buffer.short
        applyUid = buffer.long
        requestMsg = ProtocolUtils.readString(buffer)
        timestamp = buffer.int
    }

}
