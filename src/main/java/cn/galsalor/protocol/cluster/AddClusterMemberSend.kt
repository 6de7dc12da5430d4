/*
 * Encodes a request to add members to a cluster: cluster id, cluster type, member count, then for
 * each member its uid followed by one identity byte.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class AddClusterMemberSend :SendBody  {
    private val clusterId: Long
    private val clusterType: Short
    private val members:List<MemberIdentity>

    constructor(clusterId: Long, clusterType:Short, members:List<MemberIdentity>) {
        this.clusterId = clusterId;
        this.clusterType = clusterType;
        this.members = members
    }

    override fun length(): Int {
        // The size is 8+2+4 bytes plus 9 per member, e.g. 3 members give 14+27 = 41 bytes; it must
        // match what encode writes, or the fixed-size buffer overflows.
        return Long.SIZE_BYTES + Short.SIZE_BYTES + Int.SIZE_BYTES + members.size* (Long.SIZE_BYTES + Byte.SIZE_BYTES)
    }
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.putInt(members.size)
        members.forEach {
            buffer.putLong(it.memberUid)
            buffer.put(it.identity)
        }
        return buffer.array()
    }

}
