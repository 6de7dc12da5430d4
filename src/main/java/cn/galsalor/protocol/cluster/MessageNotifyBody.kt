/*
 * Decodes a message notification. It reads a sequence number and flags, then an attachment update
 * parsed by AttachmentUpdateMsgData, then a timestamp and version.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class MessageNotifyBody : ReceivedBody() {
    var sequence: Long = 0
        private set
    var flags: Short = 0
        private set
    lateinit var data: AttachmentUpdateMsgData
    var timestamp: Long = 0
        private set
    var version: Int = 0
        private set

    override fun decode(buffer: ByteBuffer) {
//    [消息流水]  8
//    [标志位]    2
//    [数据区]    N
//    [消息时间戳] 8
//    [版本号]    4
        this.sequence = buffer.getLong()
        this.flags = buffer.getShort()
        // fromBuffer must leave the position just past the attachment data, because the timestamp
        // and version are read immediately after it.
        this.data = AttachmentUpdateMsgData.fromBuffer(buffer, true)
        this.timestamp = buffer.getLong()
        this.version = buffer.getInt()
    }
}
