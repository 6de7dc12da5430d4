/*
 * Encodes the target uid as a big-endian long followed by the contactAuth byte, making the 9 bytes
 * that length() reports.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class FriendVerifyConfigSendBody(private val targetUid: Long, private val contactAuth: Byte) : SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(targetUid)
        buffer.put(contactAuth)
        return buffer.array()
    }

    override fun length(): Int {
        return 9
    }
}
