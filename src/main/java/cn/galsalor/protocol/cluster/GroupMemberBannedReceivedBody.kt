/*
 * Decodes the reply to a group-member ban request. The result code always comes first, and cluster
 * id, type and member info are read only on success.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class GroupMemberBannedReceivedBody : ReceivedBody() {

    var resultCode = 0
    var clusterId: Long = 0L
    var clusterType: Short = 0
    var clusterMemberInfo: ClusterMemberInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            clusterId = buffer.long
            clusterType = buffer.short
            clusterMemberInfo = ClusterMemberInfo.fromBuffer(buffer)
        }
    }

}
