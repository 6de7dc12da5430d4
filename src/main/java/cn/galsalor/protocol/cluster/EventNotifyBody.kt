/*
 * Decodes a group event notification. A sequence number and flags come first, then a
 * variable-length GroupEventMsg, then a trailing timestamp and version.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class EventNotifyBody : ReceivedBody() {
    var sequence: Long = 0
        private set
    var flags: Short = 0
        private set
    lateinit var data: GroupEventMsg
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
        // GroupEventMsg.parse advances the position past the event, so the timestamp and version
        // read after it land on the right bytes.
        this.data = GroupEventMsg.parse(buffer)
        this.timestamp = buffer.getLong()
        this.version = buffer.getInt()
    }
}
