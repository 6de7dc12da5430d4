/*
 * Decodes an int result code. Only on SUCCESS_CODE does it read clusterId (8 bytes), clusterType
 * (2 bytes) and a ClusterMemberInfo; otherwise clusterMemberInfo stays null.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 更新群组成员设置
 * <p>
 */
class UpdateClusterMemberSettingsReceivedBody : ReceivedBody() {
    var resultCode: Int = 0
    var clusterId: Long = 0
    var clusterType : Short = 0
    var clusterMemberInfo : ClusterMemberInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            clusterId = buffer.long
            clusterType = buffer.short
            clusterMemberInfo = ClusterMemberInfo.fromBuffer(buffer)
        }
    }
}
