/*
 * Encodes an account-change request as the target uid, one auth-type byte, then the auth ticket
 * and the new account, each as string bytes followed by a zero terminator.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

class UpdateAccountSend(
    private val targetUid: Long,
    private val authType: Byte,
    private val authTicket: String,
    private val newAccount: String
) : SendBody() {
    override fun length(): Int {
        // targetUid (8) + authType (1) + two string terminators (2)
        return 11 + ProtocolUtils.getStringByteLength(authTicket) + ProtocolUtils.getStringByteLength(newAccount)
    }

    override fun encode(): ByteArray {
        // The buffer is sized by length(), so undercounting the string bytes makes a put throw
        // BufferOverflowException, and overcounting leaves extra zero bytes at the end of the
        // array.
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(targetUid)
        buffer.put(authType)
        buffer.put(ProtocolUtils.toByteArray(authTicket))
        buffer.put(0)
        buffer.put(ProtocolUtils.toByteArray(newAccount))
        buffer.put(0)
        return buffer.array()
    }
}
