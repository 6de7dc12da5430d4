/*
 * Decodes an incoming attachment message: cluster id and type, the attachment through
 * AttachmentMsgData.fromBuffer with push content expected, then message id and timestamp.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class AttachmentMessageReceivedBody : ReceivedBody() {

    var clusterId: Long = 0
    var clusterType: Short = 0
    lateinit var data: AttachmentMsgData
    var timestamp: Int = 0
    var msgId: Long = 0

    override fun decode(buffer: ByteBuffer) {
        clusterId = buffer.getLong()
        clusterType = buffer.getShort()
        // This must run before msgId and timestamp are read, because fromBuffer advances the
        // shared buffer past its own fields.
        data = AttachmentMsgData.fromBuffer(buffer, true)
        msgId = buffer.getLong()
        timestamp = buffer.getInt()
    }
}
