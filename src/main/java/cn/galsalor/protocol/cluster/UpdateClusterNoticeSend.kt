/*
 * Encodes clusterId (8 bytes), clusterType (2 bytes) and the notice text closed by a zero byte,
 * into a buffer sized by length().
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 更改群组公告
 * <p>
 */
class UpdateClusterNoticeSend(private val clusterId: Long, private val clusterType: Short, private val notice: String) : SendBody() {

    /**
     * For example, a 4-byte notice gives 11+4=15 bytes.
     */
    override fun length(): Int = 11 + ProtocolUtils.getStringByteLength(notice)

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.put(ProtocolUtils.toByteArray(notice))
        buffer.put(0)
        return buffer.array()
    }

}
