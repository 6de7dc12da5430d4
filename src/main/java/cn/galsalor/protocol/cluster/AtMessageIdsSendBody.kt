/*
 * Encodes a 10-byte request made of the cluster id and the cluster type.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class AtMessageIdsSendBody(
        private val clusterId: Long,
        private val clusterType: Short
) : SendBody() {

    override fun encode(): ByteArray {
        // allocate gives a heap buffer, so array() returns its backing array, which is fully
        // written because length() is exactly 8+2.
        val buffer = ByteBuffer.allocate(length())
                .putLong(clusterId)
                .putShort(clusterType)
        return buffer.array()
    }

    override fun length(): Int = Long.SIZE_BYTES + Short.SIZE_BYTES
}
