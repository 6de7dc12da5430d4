/*
 * Builds the general-info request body: the target uid as 8 bytes.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class UserGeneralInfoSendBody(private val targetUid: Long) : SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(targetUid)
        return buffer.array()
    }

    override fun length(): Int {
        // Long.SIZE is 64 bits, so 64 / 8 = 8 bytes.
        return (java.lang.Long.SIZE / 8)
    }
}
