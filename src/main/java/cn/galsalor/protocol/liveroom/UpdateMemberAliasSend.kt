/*
 * Encodes an alias update request: four longs, the alias bytes from ProtocolUtils.toByteArray,
 * then a zero byte.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

/**
 * 更新课堂中成员备注
 * @property alias MemberAliasInfo
 * @constructor
 */
class UpdateMemberAliasSend(
    private val alias: MemberAliasInfo
): SendBody() {
    /**
     * The size is 32 bytes for the four IDs, plus the alias length reported by
     * ProtocolUtils.getStringByteLength, plus 1 for the trailing zero that encode writes.
     */
    override fun length(): Int = ProtocolUtils.getStringByteLength(alias.alias) + 32 + 1

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(alias.courseId)
        buffer.putLong(alias.sid)
        buffer.putLong(alias.cid)
        buffer.putLong(alias.targetUid)
        buffer.put(ProtocolUtils.toByteArray(alias.alias))
        buffer.put(0)
        return buffer.array()
    }
}
