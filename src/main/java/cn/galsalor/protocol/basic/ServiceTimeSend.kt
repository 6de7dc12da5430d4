/*
 * Encodes a fixed greeting string followed by a zero terminator as the time request body.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class ServiceTimeSend : SendBody() {
    private val hello: String = "Hello Time!"

    override fun length(): Int {
        // The extra byte is for the zero terminator that encode writes after the string bytes.
        return ProtocolUtils.getStringByteLength(hello) + 1
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.put(ProtocolUtils.toByteArray(hello))
        buffer.put(0.toByte())
        return buffer.array()
    }
}
