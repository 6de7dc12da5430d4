/*
 * Encodes a member-card request: clusterId, clusterType and targetUid as fixed-width big-endian
 * fields, then nickname, the gender byte, tel, email and comment. Each string is written as
 * ProtocolUtils bytes followed by a zero byte. The buffer comes from length(), so the two methods
 * must agree field for field.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 更新电话簿成员
 * <p>
 */
class UpdateClusterMemberCardSendBody(private val clusterId : Long, private val clusterType : Short,
                                      private val targetUid : Long, private val nickname : String,
                                      private val gender : Byte, private val tel : String, private val email : String,
                                      private val comment : String) : SendBody() {

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())

        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.putLong(targetUid)
        buffer.put(ProtocolUtils.toByteArray(nickname))
        buffer.put(0.toByte())
        buffer.put(gender)
        buffer.put(ProtocolUtils.toByteArray(tel))
        buffer.put(0.toByte())
        buffer.put((ProtocolUtils.toByteArray(email)))
        buffer.put(0.toByte())
        buffer.put(ProtocolUtils.toByteArray(comment))
        buffer.put(0.toByte())

        return buffer.array()
    }

    /**
     * 23 = 8 (clusterId) + 2 (clusterType) + 8 (targetUid) + 1 (gender) + 4 zero terminators. For
     * example, strings of 3, 0, 5 and 2 bytes give 23+10=33.
     */
    override fun length(): Int {
        return 23 + ProtocolUtils.getStringByteLength(nickname) + ProtocolUtils.getStringByteLength(tel) +
                ProtocolUtils.getStringByteLength(email) + ProtocolUtils.getStringByteLength(comment)
    }
}
