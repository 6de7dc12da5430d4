/*
 * Encodes a login request as account type, account, auth type, ticket, repetition option and
 * default status. Each string is followed by a zero terminator.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class LoginSendBody(
    val account: String,
    val authTicket: String,
    var accountType: Byte = 2,
    var authType: Byte = 1,
    var repetitionOption: Byte = 1,
    private var defaultStatus: Byte = 0
) : SendBody() {

    override fun length(): Int {
        // The six fixed bytes are the four single-byte fields plus the two terminators. Each
        // string's length here must equal what toByteArray writes, or encode overflows or leaves
        // trailing zeros.
        return ProtocolUtils.getStringByteLength(
            account
        ) + 6 + ProtocolUtils.getStringByteLength(authTicket)
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.apply {
            put(accountType)
            put(ProtocolUtils.toByteArray(account))
            put(0.toByte())
            put(authType)
            put(ProtocolUtils.toByteArray(authTicket))
            put(0.toByte())
            put(repetitionOption)
            put(defaultStatus) // 登录默认的用户状态
        }
        return buffer.array()
    }
}
