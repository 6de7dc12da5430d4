/*
 * Decodes a notice of members added to a cluster. It holds the cluster id and type, a counted list
 * of member info records, a one-byte type, and an inviting uid, each read in that order.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ClusterNewMemberNotify: ReceivedBody() {
    var clusterId: Long = 0
    var clusterType: Short = 0
    /**
     * Reading memberInfos before decode has run throws UninitializedPropertyAccessException.
     */
    lateinit var memberInfos: List<ClusterMemberInfo>
    var type: Int = 0
    var inviteUid: Long = 0

    override fun decode(buffer: ByteBuffer) {
        this.clusterId = buffer.getLong()
        this.clusterType = buffer.getShort()
        val memberCount = buffer.getInt()
        // Preallocation is limited to the remaining bytes. Each entry is read by
        // ClusterMemberInfo.fromBuffer.
        val memberInfos = ArrayList<ClusterMemberInfo>(memberCount.coerceIn(0, buffer.remaining()))
        for (i in 0 until memberCount) {
            memberInfos.add(ClusterMemberInfo.fromBuffer(buffer))
        }
        this.memberInfos = memberInfos
        // Masking reads the byte as unsigned, so 0xFF gives 255 rather than -1.
        this.type = buffer.get().toInt() and 0xff
        this.inviteUid = buffer.getLong()
    }
}
