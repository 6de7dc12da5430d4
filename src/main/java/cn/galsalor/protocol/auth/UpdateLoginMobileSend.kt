/*
 * Encodes a mobile-number change as the target uid, one auth-type byte, the auth ticket and the
 * new mobile number, each string followed by a zero terminator.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

class UpdateLoginMobileSend(
    private val targetUid: Long,
    private val authType: Byte,
    private val authTicket: String,
    private val newMobile: String
) : SendBody() {
    override fun length(): Int {
        // targetUid (8) + authType (1) + two string terminators (2)
        return 11 + ProtocolUtils.getStringByteLength(authTicket) + ProtocolUtils.getStringByteLength(newMobile)
    }

    override fun encode(): ByteArray {
        // The buffer is allocated to exactly length(), so the 11 fixed bytes plus both string
        // lengths must match what encode writes.
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(targetUid)
        buffer.put(authType)
        buffer.put(ProtocolUtils.toByteArray(authTicket))
        buffer.put(0)
        buffer.put(ProtocolUtils.toByteArray(newMobile))
        buffer.put(0)
        return buffer.array()
    }
}
