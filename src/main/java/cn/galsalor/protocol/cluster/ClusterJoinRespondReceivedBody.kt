/*
 * Decodes the answer to a join request: result code, cluster id and type, responder id, then a
 * message string read by ProtocolUtils.readString.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class ClusterJoinRespondReceivedBody :ReceivedBody(){
    var resultCode:Int = 0
    var clusterId:Long = 0
    var clusterType:Short = 0
    var respondUid:Long = 0
    lateinit var respondMsg:String
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        clusterId = buffer.long
        clusterType = buffer.short
        respondUid = buffer.long
        respondMsg = ProtocolUtils.readString(buffer)
    }

}
