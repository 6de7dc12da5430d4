/*
 * Decodes an exit reply. Unlike the other replies, every field is read whatever the result code
 * is, in the order status, target, cluster ID, type, p2p flag.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ExitContactGroupReceived : ReceivedBody() {

    var clusterId = 0L
    var targetUid = 0L
    var clusterType = 0.toShort()
    var p2pFlag = 0.toByte()
    var resultCode = 0

    override fun decode(buffer: ByteBuffer) {

        resultCode = buffer.int
        targetUid = buffer.long
        clusterId = buffer.long
        clusterType = buffer.short
        p2pFlag = buffer.get()
    }
}
