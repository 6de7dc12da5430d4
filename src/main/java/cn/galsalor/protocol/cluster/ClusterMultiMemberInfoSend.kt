/*
 * Encodes a request for info on several members of one cluster: clusterId, clusterType, queryFlag,
 * then a count and each member uid. length sizes the buffer that encode fills.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class ClusterMultiMemberInfoSend(
        private val clusterId: Long,
        private val clusterType: Short,
        private val queryFlag: Byte,
        private val targetMembersUid: LongArray
        ) : SendBody() {
    /**
     * The fixed part is 8+2+1+4 = 15 bytes. For example, three uids give 15 + 24 = 39.
     */
    override fun length(): Int {
        /*
         * clusterId: 8
         * clusterType : 2
         * queryFlag : 1
         * targetMembers count : 4
         * targetMembers : (8 * membersSize)
         */
        return 15 + 8 * targetMembersUid.size
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(this.clusterId)
        buffer.putShort(this.clusterType)
        buffer.put(this.queryFlag)
        buffer.putInt(this.targetMembersUid.size)
        this.targetMembersUid.forEach {  buffer.putLong(it)}
        // array() returns the whole backing array, which is exactly length() bytes because every
        // byte gets written.
        return buffer.array()
    }
}
