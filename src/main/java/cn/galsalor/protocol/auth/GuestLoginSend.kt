/*
 * Encodes a guest-login request body as the guest uid alone: eight bytes in ByteBuffer's default
 * big-endian order.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class GuestLoginSend(private val guestUid: Long) : SendBody() {
    override fun encode(): ByteArray {
        return ByteBuffer.allocate(length()).apply { putLong(guestUid) }.array()
    }

    override fun length(): Int {
        return 8
    }
}
