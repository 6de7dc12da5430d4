/*
 * Decodes a notice that one member was removed: the cluster's details, then that member's entry,
 * read in that order.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ClusterMemberDelNotify : ReceivedBody(){
    lateinit var clusterInfo:ClusterInfo
    lateinit var delMemberInfo:ClusterMemberInfo
    override fun decode(buffer: ByteBuffer) {
        clusterInfo = ClusterInfo.fromBuffer(buffer)
        delMemberInfo = ClusterMemberInfo.fromBuffer(buffer)
    }

}
