/*
 * Encodes a contact request as the target uid followed by the message and alias, each written as
 * ProtocolUtils bytes with a zero byte after it.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

// 添加基友请求
class AddContactRequestSendBody(
        private val targetUid: Long,
        private val requestMsg:String,
        private val requestAlias:String
) : SendBody() {

    override fun length(): Int {
        // The two 1s count the zero terminators; e.g. a 5-byte message and a 3-byte alias give
        // 8+1+5+1+3 = 18 bytes.
        return Long.SIZE_BYTES + 1 + ProtocolUtils.getStringByteLength(requestMsg) + 1 +ProtocolUtils.getStringByteLength(requestAlias)
    }

    override fun encode(): ByteArray {

        val buffer =  ByteBuffer.allocate(length())
        buffer.putLong(targetUid)
        buffer.put(ProtocolUtils.toByteArray(requestMsg))
        buffer.put(0x0)
        buffer.put(ProtocolUtils.toByteArray(requestAlias))
        buffer.put(0x0)
        return buffer.array()

    }
}
