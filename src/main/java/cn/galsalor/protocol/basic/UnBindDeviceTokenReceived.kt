/*
 * Decodes an unbind reply: a result code, then two byte-counted lists of platform-type and token
 * pairs, first for successes and then for failures.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class UnBindDeviceTokenReceived : ReceivedBody() {
    var resultCode = 0

    var successTokens:List<PushPlatformTokenInfo> = emptyList()

    var failedTokens:List<PushPlatformTokenInfo> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        // The count byte is masked so that it reads as unsigned (0 to 255).
        var uLong = buffer.get().toInt().and(0xFF)
        val successList = ArrayList<PushPlatformTokenInfo>(uLong)
        for (i in 0 until uLong){
            successList.add(
                PushPlatformTokenInfo(
                    buffer.short,
                    ProtocolUtils.readString(buffer))
            )
        }
        successTokens = successList
        uLong = buffer.get().toInt().and(0xFF)
        val failedList = ArrayList<PushPlatformTokenInfo>(uLong)
        for (i in 0 until uLong){
            // Each failed entry starts with a 4-byte int that is read and discarded, so failed
            // entries are 4 bytes longer than successful ones.
            buffer.int
            failedList.add(
                PushPlatformTokenInfo(
                    buffer.short,
                    ProtocolUtils.readString(buffer))
            )
        }
        failedTokens = failedList
    }
}
