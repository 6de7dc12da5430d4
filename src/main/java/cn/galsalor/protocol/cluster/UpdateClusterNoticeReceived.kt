/*
 * Decodes an int result code, then a ClusterInfo only when the code equals SUCCESS_CODE; otherwise
 * clusterInfo is left null.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 更改群组公告
 * <p>
 */
class UpdateClusterNoticeReceived : ReceivedBody() {
    var resultCode: Int = 0
    var clusterInfo: ClusterInfo? = null

    override fun decode(buffer: ByteBuffer) {
        this.resultCode = buffer.int
        if (this.resultCode == SUCCESS_CODE) {
            clusterInfo = ClusterInfo.fromBuffer(buffer)
        }

    }
}
