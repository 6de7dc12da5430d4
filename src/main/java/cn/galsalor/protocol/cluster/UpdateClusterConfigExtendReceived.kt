/*
 * Reads an int result code. Only on SUCCESS_CODE does it go on to read an 8-byte clusterId, a
 * 2-byte clusterType and a ClusterUserConfig, in that order; otherwise these keep their defaults.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 更新群组用户相关配置扩展字段
 * <p>
 */
class UpdateClusterConfigExtendReceived : ReceivedBody() {
    var resultCode: Int = 0
    var clusterId: Long = 0
    var clusterType: Short = 0
    var clusterUserConfig: ClusterUserConfig? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            clusterId = buffer.long
            clusterType = buffer.short
            clusterUserConfig = ClusterUserConfig.fromBuffer(buffer)
        }

    }
}
