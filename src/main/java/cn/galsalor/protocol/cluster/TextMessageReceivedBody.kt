/*
 * Decodes a received cluster text message in fixed wire order: cluster id, type, the text payload
 * with its push string, then message id and timestamp.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class TextMessageReceivedBody : ReceivedBody() {
    var clusterId: Long = 0
    var clusterType: Short = 0
    lateinit var data: TextMsgData
    var msgId: Long = 0
    var timestamp: Int = 0

    override fun decode(buffer: ByteBuffer) {
        clusterId = buffer.long
        clusterType = buffer.short
        data = TextMsgData.fromBuffer(buffer, true)
        msgId = buffer.long
        timestamp = buffer.int
    }
}
