/*
 * Encodes the target uid as 8 big-endian bytes plus the one passwordStrength byte; length()
 * returns 9, so the buffer holds exactly these.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class PasswordStrengthConfigSendBody(
        private val targetUid: Long,
        private val passwordStrength: Byte) : SendBody() {
    override fun encode(): ByteArray {
        return ByteBuffer.allocate(length()).also {
            it.putLong(targetUid)
            it.put(passwordStrength)
        }.array()
    }

    override fun length(): Int {
        return 9
    }
}
