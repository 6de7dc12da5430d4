/*
 * Decodes a notice listing a cluster's admins: a 10-byte cluster header, an int count, then that
 * many ClusterMemberInfo records read in sequence.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ClusterAdminChangedNotify: ReceivedBody() {
    var clusterId = 0L
    var clusterType = 0.toShort()
    lateinit var admins: List<ClusterMemberInfo>
    override fun decode(buffer: ByteBuffer) {
        clusterId = buffer.long
        clusterType = buffer.short
        val count = buffer.int
        // A count of zero or below yields an empty list.
        val adminInfos = (0 until count).map {
            ClusterMemberInfo.fromBuffer(buffer)
        }
        admins = adminInfos
    }
}
