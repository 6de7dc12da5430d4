/*
 * Encodes the client flag as its string bytes plus a zero terminator; for a flag of 6 encoded
 * bytes, length() gives 7.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

class AllAccessServiceSend(
    private val clientFlag: String
) : SendBody() {
    override fun length(): Int {
        // string terminator (1)
        return 1 + ProtocolUtils.getStringByteLength(clientFlag)
    }

    override fun encode(): ByteArray {
        // The allocation has to match length() exactly, because the array is returned as is.
        val buffer = ByteBuffer.allocate(length())
        buffer.put(ProtocolUtils.toByteArray(clientFlag))
        buffer.put(0)
        return buffer.array()
    }
}
