/*
 * Mutable record of a contact request, read from a buffer by fromBuffer. It holds a time tag, a
 * status byte, a request message, time and count, and a response message and time.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class ContactRequestInfo(
        var timeTag: Long,
        var status: Byte,
        var reqMsg: String,
        var reqTimestamp: Int,
        var reqCount: Int,
        var rspMsg: String,
        var rspTimestamp: Int) {
    companion object {
        /**
         * 从 buffer 读取对象
         */
        fun fromBuffer(buffer: ByteBuffer) = ContactRequestInfo(
                timeTag         = buffer.getLong(),
                status          = buffer.get(),
                reqMsg          = ProtocolUtils.readString(buffer),
                reqTimestamp    = buffer.getInt(),
                reqCount        = buffer.getInt(),
                rspMsg          = ProtocolUtils.readString(buffer),
                rspTimestamp    = buffer.getInt()
        )
    }
}
