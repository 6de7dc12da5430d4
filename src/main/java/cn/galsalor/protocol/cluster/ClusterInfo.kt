package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 群组基础信息
 */
data class ClusterInfo(
    /**
     * 群组ID
     */
    val clusterId: Long,
    /**
     * 群组类型
     */
    val clusterType: Short,
    /**
     * 群组信息时间戳
     */
    val clusterInfoTimeTag: Long,
    val sid: Long,
    /**
     * 群组状态
     */
    val clusterStatus: Byte,
    /**
     * 群主
     */
    val ownerUid: Long,
    /**
     * 群名
     */
    val name: String,
    val attribute: Long,
    /**
     * 验证方式
     */
    val authType: Byte,
    /**
     * 群名片权限
     */
    val memberCardPermission: Byte,
    /**
     * 全局成员设置
     */
    val globalMemberSettings: Int,
    /**
     * 群公告
     */
    val notice: String,
    /**
     * 群简介
     */
    val brief: String,
    /**
     * 群头像 url
     */
    val avatarUrl: String
) {
    companion object {

        /**
         * Reads the fields in declaration order from the current position. The strings are
         * variable length, so whatever follows in the body relies on each readString consuming
         * exactly its bytes.
         */
        fun fromBuffer(buffer: ByteBuffer): ClusterInfo {
            return ClusterInfo(
                clusterId = buffer.long,
                clusterType = buffer.short,
                clusterInfoTimeTag = buffer.long,
                sid = buffer.long,
                clusterStatus = buffer.get(),
                ownerUid = buffer.long,
                name = ProtocolUtils.readString(buffer),
                attribute = buffer.long,
                authType = buffer.get(),
                memberCardPermission = buffer.get(),
                globalMemberSettings = buffer.int,
                notice = ProtocolUtils.readString(buffer),
                brief = ProtocolUtils.readString(buffer),
                avatarUrl = ProtocolUtils.readString(buffer)
            )
        }
    }
}
