/*
 * Encodes a reply to a contact request: source uid, one response byte, then the message and alias,
 * each as ProtocolUtils bytes followed by a zero terminator.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

// 添加基友回复
class AddContactRespondSendBody(
        private val sourceUid: Long,
        private val response:Byte,
        private val responseMsg:String,
        private val responseAlias:String
) : SendBody() {

    override fun length(): Int {
        // e.g. a 4-byte message and a 2-byte alias give 8+1+4+1+2+1 = 17 bytes; each string adds
        // its terminator byte even when it is short.
        return Long.SIZE_BYTES + Byte.SIZE_BYTES + ProtocolUtils.getStringByteLength(responseMsg) + 1 +ProtocolUtils.getStringByteLength(responseAlias) + 1
    }

    override fun encode(): ByteArray {

        val buffer =  ByteBuffer.allocate(length())
        buffer.putLong(sourceUid)
        buffer.put(response)
        buffer.put(ProtocolUtils.toByteArray(responseMsg))
        buffer.put(0x0)
        buffer.put(ProtocolUtils.toByteArray(responseAlias))
        buffer.put(0x0)
        return buffer.array()
    }
}
