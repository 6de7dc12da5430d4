/*
 * Decodes a notice of changed member details: the cluster id and type, then an int count and that
 * many member entries, which are stored in memberInfos.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 群成员信息改变通知
 */
class ClusterMemberInfoChangedNotify :ReceivedBody(){
    var clusterId:Long = 0
    var clusterType:Short = 0
    lateinit var memberInfos:List<ClusterMemberInfo>
    override fun decode(buffer: ByteBuffer) {
        clusterId = buffer.long
        clusterType = buffer.short
        val memberInfoNum :Int= buffer.int
        // The capacity is clamped, so a negative count leaves the list empty.
        val list = ArrayList<ClusterMemberInfo>(memberInfoNum.coerceIn(0, buffer.remaining()))
        for (i in 0 until memberInfoNum){
            list.add(ClusterMemberInfo.fromBuffer(buffer))
        }
        memberInfos = list
    }

}
