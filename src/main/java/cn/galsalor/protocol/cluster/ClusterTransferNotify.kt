/*
 * Decodes an ownership transfer notice: a ClusterInfo record followed by the previous owner's uid.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ClusterTransferNotify: ReceivedBody() {
    lateinit var clusterInfo: ClusterInfo
    var oldOwnerUid: Long = 0
    override fun decode(buffer: ByteBuffer) {
        this.clusterInfo = ClusterInfo.fromBuffer(buffer)
        // This long follows the ClusterInfo bytes, so it must be read second.
        this.oldOwnerUid = buffer.getLong()
    }
}
