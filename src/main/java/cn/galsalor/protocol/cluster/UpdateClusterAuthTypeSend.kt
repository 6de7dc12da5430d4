/*
 * Encodes the request as a fixed 11-byte body in ByteBuffer's default big-endian order: clusterId
 * as 8 bytes, then clusterType as 2, then authType as 1.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/**
 * 更新群组验证方式
 * <p>
 */
class UpdateClusterAuthTypeSend(private val clusterId: Long, private val clusterType: Short,
                                private val authType: Byte) : SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(this.length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.put(authType)
        return buffer.array()
    }

    override fun length(): Int {
        // This is 8+2+1, and it must match what encode writes, because encode allocates exactly
        // this size.
        return 11
    }

}
