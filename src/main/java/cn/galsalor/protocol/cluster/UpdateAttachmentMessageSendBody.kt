/*
 * Encodes an attachment update aimed at an existing message. The fields are written in order:
 * cluster id, type, target id and type, NUL-terminated option, int-prefixed data, chat sequence,
 * and int-prefixed appendix. length() must account for every byte encode writes.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class UpdateAttachmentMessageSendBody(
    private val clusterId: Long,
    private val clusterType: Short,
    private val targetMsgId: Long,
    private val targetMsgType: Short,
    private val targetMsgOption: String,
    private val targetMsgData: ByteArray,
    private val chatSequence: Long,
    private val appendix: ByteArray
): SendBody() {
    override fun length(): Int {
        return BODY_FIXED_LENGTH + ProtocolUtils.getStringByteLength(targetMsgOption) + targetMsgData.size + appendix.size
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.putLong(targetMsgId)
        buffer.putShort(targetMsgType)
        buffer.put(ProtocolUtils.toByteArray(targetMsgOption))
        buffer.put(0.toByte())
        buffer.putInt(targetMsgData.size)
        buffer.put(targetMsgData)
        buffer.putLong(chatSequence)
        buffer.putInt(appendix.size)
        buffer.put(appendix)
        return buffer.array()
    }

    companion object {
        /**
         * 8 + 2 + 8 + 2 + 1 terminator + 4 data length + 8 sequence + 4 appendix length = 37. A
         * 10-byte option, 100 data bytes and an empty appendix give 147.
         */
        private val BODY_FIXED_LENGTH = 8 + 2 + 8 + 2 + 1 + 4 + 8 + 4
    }
}
