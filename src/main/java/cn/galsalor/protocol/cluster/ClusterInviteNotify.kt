/*
 * Decodes a cluster invitation by reading, in order, the inviter's id, the cluster details, the
 * user's cluster config, then an int-counted member list.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ClusterInviteNotify : ReceivedBody(){
    var inviteUid:Long = 0
    lateinit var clusterInfo:ClusterInfo
    lateinit var clusterUserConfig:ClusterUserConfig
    lateinit var memberInfos:List<ClusterMemberInfo>
    override fun decode(buffer: ByteBuffer) {
        inviteUid = buffer.long
        clusterInfo = ClusterInfo.fromBuffer(buffer)
        clusterUserConfig = ClusterUserConfig.fromBuffer(buffer)
        val size = buffer.int
        // The capacity is clamped to 0..remaining, and a negative size yields an empty list.
        val list = ArrayList<ClusterMemberInfo>(size.coerceIn(0, buffer.remaining()))
        for (i in 0 until size){
            list.add(ClusterMemberInfo.fromBuffer(buffer))
        }
        memberInfos = list
    }

}
