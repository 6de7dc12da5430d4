/*
 * Decodes a notice of removed cluster members: the cluster id and type, then an int count followed
 * by that many member entries.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ClusterDelMemberNotify :ReceivedBody(){
    var clusterId:Long = 0
    var clusterType:Short = 0
    lateinit var delMembers:List<ClusterMemberInfo>
    override fun decode(buffer: ByteBuffer) {
        clusterId = buffer.long
        clusterType = buffer.short
        val memberNum :Int= buffer.int
        // The capacity is clamped to 0..remaining, so a negative count gives an empty list.
        val list = ArrayList<ClusterMemberInfo>(memberNum.coerceIn(0, buffer.remaining()))
        for (i in 0 until memberNum){
            list.add(ClusterMemberInfo.fromBuffer(buffer))
        }
        delMembers = list
    }

}
