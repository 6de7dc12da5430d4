/*
 * Decodes the reply to an auth-type change: an int result code, then a ClusterInfo only when that
 * code equals SUCCESS_CODE; otherwise clusterInfo stays null.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 更新群组验证方式
 * <p>
 */
class UpdateClusterAuthTypeReceived : ReceivedBody() {
    var resultCode: Int = 0
    var clusterInfo: ClusterInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            clusterInfo = ClusterInfo.fromBuffer(buffer)
        }
    }
}
