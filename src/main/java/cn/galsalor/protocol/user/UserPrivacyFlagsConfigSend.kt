/*
 * Builds the privacy-settings request body: the target uid as 8 bytes.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class UserPrivacyFlagsConfigSend(private val targetUid: Long) : SendBody() {

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(targetUid)
        return buffer.array()
    }

    override fun length(): Int {
        // The 64-bit Long.SIZE divided by 8 gives the 8-byte buffer that encode allocates.
        return (java.lang.Long.SIZE / 8)
    }
}
