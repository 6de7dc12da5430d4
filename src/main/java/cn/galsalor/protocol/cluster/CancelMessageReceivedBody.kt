/*
 * Decodes a cancel notice by reading 30 bytes in a fixed order: cluster id, cluster type, target
 * message id, message id and timestamp.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class CancelMessageReceivedBody: ReceivedBody() {
    var clusterId = 0L
    var clusterType = 0.toShort()
    var msgId = 0L
    var targetMsgId = 0L
    var timestamp = 0
    override fun decode(buffer: ByteBuffer) {
        clusterId = buffer.long
        clusterType = buffer.short
        // Read before msgId, although msgId is declared first.
        targetMsgId = buffer.long
        msgId = buffer.long
        timestamp = buffer.int
    }
}
