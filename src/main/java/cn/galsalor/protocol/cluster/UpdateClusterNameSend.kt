/*
 * Encodes clusterId (8 bytes), clusterType (2 bytes) and the name as ProtocolUtils bytes closed by
 * a zero byte.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 更改群组名称
 * <p>
 */
class UpdateClusterNameSend(private val clusterId : Long, private val clusterType : Short, private val name : String)
    : SendBody(){

    override fun length(): Int {
        // 11 covers 8+2 for the fixed fields and the one closing zero byte.
        return 11 + ProtocolUtils.getStringByteLength(name)
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(this.length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.put(ProtocolUtils.toByteArray(name))
        buffer.put(0)
        return buffer.array()
    }
}
