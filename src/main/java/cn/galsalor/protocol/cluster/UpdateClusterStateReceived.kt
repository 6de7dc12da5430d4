/*
 * Decodes an int result code, and reads a ClusterInfo only when that code equals SUCCESS_CODE; on
 * any other code clusterInfo stays null.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 申请更改群组的状态
 * <p>
 */
class UpdateClusterStateReceived : ReceivedBody() {
    var resultCode: Int = 0
    var clusterInfo: ClusterInfo? = null

    override fun decode(buffer: ByteBuffer) {
        this.resultCode = buffer.int
        if (this.resultCode == SUCCESS_CODE) {
            this.clusterInfo = ClusterInfo.fromBuffer(buffer)
        }
    }
}
