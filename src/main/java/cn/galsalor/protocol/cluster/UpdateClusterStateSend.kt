/*
 * Encodes a fixed 11-byte big-endian body: clusterId (8 bytes), clusterType (2 bytes) and status
 * (1 byte).
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/**
 * 申请更改群组的状态
 * <p>
 */
class UpdateClusterStateSend(private val clusterId : Long, private val clusterType : Short, private val status : Byte) : SendBody() {

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(this.length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.put(status)
        return buffer.array()
    }

    override fun length(): Int {
        // 8+2+1, which must match what encode writes.
        return 11
    }

}
