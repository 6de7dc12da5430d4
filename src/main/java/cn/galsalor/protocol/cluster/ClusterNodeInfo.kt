package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 组员摘要中的成员资料，即 ClusterMemberInfo 去掉 uid 与时间戳后的部分
 */
data class ClusterNodeInfo(
    val memberStatus: Byte,
    val nickname: String,
    val identity: Byte,
    val classIdentity: Byte,
    val memberSettings: Int,
    val gender: Byte,
    val tel: String,
    val email: String,
    val comment: String,
    val allowSpeakTime: Int
) {
    companion object {

        /**
         * Reads the fields in declaration order; ClusterMemberEntry reads the uid and time tag in
         * front of it, and entries follow one another directly.
         */
        fun parse(buffer: ByteBuffer): ClusterNodeInfo {
            return ClusterNodeInfo(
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
