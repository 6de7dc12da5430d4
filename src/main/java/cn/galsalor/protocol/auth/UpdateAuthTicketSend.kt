/*
 * Encodes a ticket replacement as the target uid followed by two type-and-ticket pairs, old then
 * new, with each ticket zero-terminated.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

class UpdateAuthTicketSend(
    private val targetUid: Long,
    private val oldAuthType: Byte,
    private val oldAuthTicket: String,
    private val newAuthType: Byte,
    private val newAuthTicket: String
) : SendBody() {
    override fun length(): Int {
        // targetUid (8) + two auth types (2) + two string terminators (2)
        return 12 + ProtocolUtils.getStringByteLength(oldAuthTicket) + ProtocolUtils.getStringByteLength(newAuthTicket)
    }

    override fun encode(): ByteArray {
        // length() must count exactly the bytes written below, or a put overflows the buffer or
        // zero padding is left at the end.
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(targetUid)
        buffer.put(oldAuthType)
        buffer.put(ProtocolUtils.toByteArray(oldAuthTicket))
        buffer.put(0)
        // The new auth type has to come after the old ticket's terminator, so the receiver can
        // find where the old ticket ends before it reads the new pair.
        buffer.put(newAuthType)
        buffer.put(ProtocolUtils.toByteArray(newAuthTicket))
        buffer.put(0)
        return buffer.array()
    }
}
