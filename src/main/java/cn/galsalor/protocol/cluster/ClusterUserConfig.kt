package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 用户的群组配置信息
 */
data class ClusterUserConfig(
    /**
     * 配置时间戳
     */
    val timeTag: Long,
    /**
     * 群内别名
     */
    val alias: String,
    /**
     * 消息设置
     */
    val msgSettings: Byte,
    /**
     * 消息标志位
     */
    val msgFlags: Int,
    /**
     * 扩展信息
     */
    val externInfo: String,
    /**
     * 已读游标
     */
    val readCursorMsgId: Long
) {
    companion object {

        /**
         * Reads the fields in declaration order from the current position; the config is not
         * prefixed by clusterId and clusterType, which the enclosing bodies read themselves.
         */
        fun fromBuffer(buffer: ByteBuffer): ClusterUserConfig {
            return ClusterUserConfig(
                timeTag = buffer.long,
                alias = ProtocolUtils.readString(buffer),
                msgSettings = buffer.get(),
                msgFlags = buffer.int,
                externInfo = ProtocolUtils.readString(buffer),
                readCursorMsgId = buffer.long
            )
        }
    }
}
