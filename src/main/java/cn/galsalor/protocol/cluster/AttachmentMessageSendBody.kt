/*
 * Encodes an outgoing cluster attachment message in a fixed order: cluster id and type, reply
 * message id, attachment type, zero-terminated option, int-prefixed data, zero-terminated push
 * content, chat sequence and int-prefixed appendix. length() sizes the buffer exactly for this
 * layout, and the option, data and push order matches what AttachmentMsgData.fromBuffer reads
 * back.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class AttachmentMessageSendBody(
        private val clusterId: Long,
        private val clusterType: Short,
        private val replyMsgId: Long,
        private val type: Short,
        private val option: String,
        private val pushContent: String,
        private val data: ByteArray,
        private val chatSequence: Long,
        private val appendix: ByteArray = ProtocolUtils.getEmptyByteArray() // 存放附加信息
) : SendBody() {

    override fun length(): Int {
        // The fixed part is 8+2+8+2+4+8+4 = 36 bytes plus two terminators; e.g. a 10-byte option,
        // 100 bytes of data, a 6-byte push and an empty appendix give 38+10+100+6 = 154.
        return (
                Long.SIZE_BYTES + Short.SIZE_BYTES +Long.SIZE_BYTES + Short.SIZE_BYTES +
                        ProtocolUtils.getStringByteLength(option) + 1 +
                        Int.SIZE_BYTES + data.size +
                        ProtocolUtils.getStringByteLength(pushContent) + 1 + Long.SIZE_BYTES +
                        Int.SIZE_BYTES + appendix.size)
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.putLong(replyMsgId)
        buffer.putShort(type)
        buffer.put(ProtocolUtils.toByteArray(option))
        buffer.put(0x0)
        // The int prefix tells the reader where the raw data ends, since unlike the strings it has
        // no terminator.
        buffer.putInt(data.size)
        buffer.put(data)
        buffer.put(ProtocolUtils.toByteArray(pushContent))
        buffer.put(0x0)
        buffer.putLong(chatSequence) // 消息seq
        buffer.putInt(appendix.size) // 附加信息长度
        buffer.put(appendix) // 附加信息
        return buffer.array()
    }
}
