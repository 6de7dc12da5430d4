package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 群组成员信息
 */
data class ClusterMemberInfo(
    /**
     * 成员ID
     */
    val memberUid: Long,
    /**
     * 成员信息时间戳
     */
    val memberInfoTimeTag: Long,
    /**
     * 成员状态
     */
    val memberStatus: Byte,
    /**
     * 群名片
     */
    val nickname: String,
    /**
     * 成员身份
     */
    val identity: Byte,
    /**
     * 班级身份
     */
    val classIdentity: Byte,
    /**
     * 成员设置
     */
    val memberSettings: Int,
    /**
     * 性别
     */
    val gender: Byte,
    /**
     * 电话
     */
    val tel: String,
    /**
     * 邮箱
     */
    val email: String,
    /**
     * 备注
     */
    val comment: String,
    /**
     * 允许发言时间
     */
    val allowSpeakTime: Int
) {
    companion object {

        /**
         * Reads the fields in declaration order from the current position. Member lists are read
         * back to back, so each record must consume exactly its own bytes.
         */
        fun fromBuffer(buffer: ByteBuffer): ClusterMemberInfo {
            return ClusterMemberInfo(
                memberUid = buffer.long,
                memberInfoTimeTag = buffer.long,
                memberStatus = buffer.get(),
                nickname = ProtocolUtils.readString(buffer),
                identity = buffer.get(),
                classIdentity = buffer.get(),
                memberSettings = buffer.int,
                gender = buffer.get(),
                tel = ProtocolUtils.readString(buffer),
                email = ProtocolUtils.readString(buffer),
                comment = ProtocolUtils.readString(buffer),
                allowSpeakTime = buffer.int
            )
        }
    }
}
