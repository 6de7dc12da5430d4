/*
 * Encodes clusterId (8 bytes), clusterType (2 bytes), then avatarUrl as ProtocolUtils bytes closed
 * by a zero byte, into a buffer sized by length().
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 申请更改群组头像
 * <p>
 */
class UpdateClusterAvatarSend(private val clusterId : Long, private val clusterType : Short, private val avatarUrl : String) : SendBody() {
    override fun length(): Int {
        // The 11 is 8+2 for the fixed fields plus 1 for the closing zero; if this is smaller than
        // what encode writes, put throws.
        return 11 + ProtocolUtils.getStringByteLength(avatarUrl)
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.put(ProtocolUtils.toByteArray(avatarUrl))
        buffer.put(0)
        return buffer.array()
    }

}
