/*
 * Encodes clusterId, clusterType and the brief text, with the text closed by a zero byte, into a
 * big-endian buffer sized by length().
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 更新群组简介
 * <p>
 */
class UpdateClusterBriefSend(private val clusterId : Long, private val clusterType : Short, private val brief : String)
    : SendBody() {

    /**
     * The fixed 11 bytes are the 8-byte id, the 2-byte type and the trailing zero.
     */
    override fun length(): Int = 11 + ProtocolUtils.getStringByteLength(brief)

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.put(ProtocolUtils.toByteArray(brief))
        buffer.put(0)
        return buffer.array()
    }
}
