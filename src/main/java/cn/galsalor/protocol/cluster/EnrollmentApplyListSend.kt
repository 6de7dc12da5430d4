/*
 * Encodes a request for a cluster's enrollment applications as the big-endian cluster ID followed
 * by the cluster type.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class EnrollmentApplyListSend(
    private val clusterId: Long,
    private val clusterType: Short
) : SendBody() {

    override fun encode(): ByteArray {

        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        return buffer.array()
    }

    /**
     * 8 bytes for the long ID plus 2 for the short type.
     */
    override fun length(): Int = 8 + 2
}
