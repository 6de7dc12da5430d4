/*
 * Encodes a fixed 23-byte big-endian body: clusterId (8 bytes), clusterType (2), targetUid (8),
 * operation (1) and memberSettings (4).
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/**
 * 更新群组成员设置
 * <p>
 */
class UpdateClusterMemberSettingsSendBody(
        private val clusterId : Long, private val clusterType : Short, private val targetUid : Long,
        private val operation : Byte, private val memberSettings : Int) : SendBody() {

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.putLong(targetUid)
        buffer.put(operation)
        buffer.putInt(memberSettings)
        return buffer.array()
    }

    /**
     * This is 8+2+8+1+4; adding a field to encode means updating this too.
     */
    override fun length(): Int = 23
}
