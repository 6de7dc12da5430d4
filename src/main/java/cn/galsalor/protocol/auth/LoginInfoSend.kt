/*
 * Encodes a request for a user's login details as the target uid alone. length returns 8, so the
 * allocated buffer exactly fits one long.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class LoginInfoSend(private val targetUid: Long) : SendBody() {

    override fun encode(): ByteArray {
        return ByteBuffer.allocate(length())
                .apply {
                    putLong(targetUid)
                }
                .array()
    }

    override fun length(): Int {
        return 8
    }
}
