/*
 * Decodes a received attachment-update message in the same order as a text message receipt, using
 * AttachmentUpdateMsgData for the payload.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UpdateAttachmentMessageReceivedBody : ReceivedBody() {
    var clusterId: Long = 0
    var clusterType: Short = 0
    lateinit var data: AttachmentUpdateMsgData
    var msgId: Long = 0
    var timestamp: Int = 0

    override fun decode(buffer: ByteBuffer) {
        clusterId = buffer.long
        clusterType = buffer.short
        data = AttachmentUpdateMsgData.fromBuffer(buffer, true)
        msgId = buffer.long
        timestamp = buffer.int
    }
}
