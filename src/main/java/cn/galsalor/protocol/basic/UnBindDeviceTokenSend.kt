/*
 * Encodes a byte-counted list of push-platform tokens, each as a platform type followed by a
 * zero-terminated string.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class UnBindDeviceTokenSend(
    private val tokens:List<PushPlatformTokenInfo>
) : SendBody(){
    override fun length(): Int {
        // Each token takes 3 bytes (2 for the type and 1 terminator) plus its string bytes, so
        // tokens of 10 and 12 bytes give 1 + 13 + 15 = 29.
        return 1 + tokens.map { 3 + ProtocolUtils.getStringByteLength(it.token) }.sum()
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        // The token count is stored in a single byte.
        buffer.put(tokens.size.toByte())
        tokens.forEach { tokenInfo ->
            buffer.putShort(tokenInfo.pushPlatformType)
            buffer.put(ProtocolUtils.toByteArray(tokenInfo.token))
            buffer.put(0.toByte())
        }
        return buffer.array()
    }

}
