/*
 * Decodes the reply to an ownership transfer. Only a SUCCESS_CODE result is followed by a
 * ClusterInfo record and the old owner uid.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ClusterTransferReceived: ReceivedBody() {
    var resultCode: Int = 0
    /**
     * Stays null whenever resultCode differs from SUCCESS_CODE.
     */
    var clusterInfo: ClusterInfo? = null
    var oldOwnerUid: Long = 0
    override fun decode(buffer: ByteBuffer) {
        this.resultCode = buffer.getInt()
        if (this.resultCode == SUCCESS_CODE) {
            this.clusterInfo = ClusterInfo.fromBuffer(buffer)
            this.oldOwnerUid = buffer.getLong()
        }
    }
}
