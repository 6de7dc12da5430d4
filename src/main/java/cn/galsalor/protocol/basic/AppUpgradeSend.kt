/*
 * Encodes an upgrade check as a four-byte client type followed by the zero-terminated version
 * string. For a version that encodes to 5 bytes, length() gives 5 + 5 = 10, and encode fills that
 * buffer exactly.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

class AppUpgradeSend(
    private val clientType: Int,
    private val clientVersion: String
) : SendBody() {
    override fun length(): Int {
        // clientType (4) + string terminator (1)
        return 5 + ProtocolUtils.getStringByteLength(clientVersion)
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putInt(clientType)
        buffer.put(ProtocolUtils.toByteArray(clientVersion))
        buffer.put(0)
        return buffer.array()
    }
}
