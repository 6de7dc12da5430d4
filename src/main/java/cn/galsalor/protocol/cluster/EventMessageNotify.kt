/*
 * Decodes a pushed cluster event: the cluster key, the variable-length event body, then the
 * message ID and timestamp.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class EventMessageNotify : ReceivedBody() {

    var clusterId = 0L
    var clusterType = 0.toShort()
    var msgId = 0L
    var timestamp = 0
    lateinit var data: EventMsgData

    override fun decode(buffer: ByteBuffer) {

        clusterId = buffer.long
        clusterType = buffer.short
        // This must run before msgId and timestamp are read, because fromBuffer leaves the
        // position where they start. data stays unset until decode runs.
        data = EventMsgData.fromBuffer(buffer)
        msgId = buffer.long
        timestamp = buffer.int
    }
}
