/*
 * Encodes clusterId (8 bytes), clusterType (2 bytes) and externInfo as ProtocolUtils bytes
 * followed by a zero byte.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 更新群组用户相关配置扩展字段
 * <p>
 */
class UpdateClusterConfigExtendSend(private val clusterId : Long, private val clusterType : Short,
                                    private val externInfo : String) : SendBody() {

    override fun length(): Int  {
        // For example, if externInfo takes 6 bytes, the body is 11+6=17 bytes; encode allocates
        // exactly this many bytes.
        return 11 + ProtocolUtils.getStringByteLength(externInfo)
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.put(ProtocolUtils.toByteArray(externInfo))
        buffer.put(0)
        return buffer.array()
    }
}
