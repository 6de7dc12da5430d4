/*
 * Decodes a notification that lists room message acknowledgements. It reads a short count. Each
 * entry is then a command int, a response-code int, a sequence long and an int-length-prefixed
 * appendix.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

class RoomMessageReceiveAckNotify : ReceivedBody() {
    /**
     * 房间会话消息反馈通知列表
     */
    lateinit var acks: List<RoomMessageReceiveAck>
    override fun decode(buffer: ByteBuffer) {
        // The count is a signed short, so wire values of 32768 or more read as negative. A
        // negative count gives an empty list, because 0..<count is empty.
        val count: Int = buffer.short.toInt()
        val list: MutableList<RoomMessageReceiveAck> = ArrayList(count.coerceAtLeast(0))
        for (i in 0..<count) {
            val chatCommand = buffer.int//消息类型
            val chatRspCode = buffer.int//消息反馈类型
            val chatSequence = buffer.long//这次会话事务的流水号
            val len = buffer.int
            // The length is checked before the allocation, so a bad length throws instead of
            // allocating an oversized array.
            if (len < 0 || len > buffer.remaining()) {
                throw BufferUnderflowException()
            }
            val appendix = ByteArray(len)
            // The bulk get fills the whole array and moves the buffer position forward by len.
            buffer[appendix]
            list.add(
                RoomMessageReceiveAck(
                    chatCommand = chatCommand,
                    chatRspCode = chatRspCode,
                    chatSequence = chatSequence,
                    appendix = appendix,
                )
            )
        }
        // acks is assigned only after every entry has decoded. If an exception is thrown partway
        // through, a first decode leaves it uninitialized.
        this.acks = list;
    }
}
