/*
 * Encodes a member removal request as the big-endian cluster ID, cluster type, ID count and the
 * IDs.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class DelClusterMemberSend(

    private val clusterId: Long,
    private val clusterType: Short,
    private val uids: LongArray
) : SendBody() {

    override fun length(): Int {
        // 14 is 8 bytes for the ID, 2 for the type and 4 for the count, so three uids give 14 + 24
        // = 38 bytes.
        return 14 + (uids.size * Long.SIZE_BYTES)
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())

        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.putInt(uids.size)
        uids.forEach(buffer::putLong)

        return buffer.array()
    }
}
