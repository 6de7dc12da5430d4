/*
 * Serializes an outgoing cluster text message into a buffer sized exactly by length(). The fields
 * go out in this order: cluster id, type, reply id, NUL-terminated message, short member count,
 * one long per member, NUL-terminated push text, chat sequence, and an int length before the
 * appendix bytes. The getStringByteLength results must match the sizes of the arrays from
 * toByteArray, or the puts overrun or underfill the buffer.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class TextMessageSendBody(
    private val clusterId: Long,
    private val clusterType: Short,
    private val replyMsgId: Long,
    private val message: String,
    private val targetMembers: LongArray,
    private val pushContent: String,
    private val chatSequence: Long,
    private val appendix: ByteArray = ProtocolUtils.getEmptyByteArray()
) : SendBody() {
    override fun length(): Int {
        return BODY_FIXED_LENGTH + ProtocolUtils.getStringByteLength(message) + ProtocolUtils.getStringByteLength(pushContent) + targetMembers.size * 8 + appendix.size
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.putLong(replyMsgId)
        buffer.put(ProtocolUtils.toByteArray(message))
        buffer.put(0.toByte())
        buffer.putShort(targetMembers.size.toShort())
        for (i in targetMembers) {
            buffer.putLong(i)
        }
        buffer.put(ProtocolUtils.toByteArray(pushContent))
        buffer.put(0.toByte())
        buffer.putLong(chatSequence)
        buffer.putInt(appendix.size)
        buffer.put(appendix)
        return buffer.array()
    }

    companion object {
        /**
         * 8 id + 2 type + 8 reply + 1 terminator + 2 count + 1 terminator + 8 sequence + 4
         * appendix length = 34. With three members and an empty appendix the total is 58 plus both
         * string lengths.
         */
        private val BODY_FIXED_LENGTH = 8 + 2 + 8 + 1 + 2 + 1 + 8 + 4
    }
}
