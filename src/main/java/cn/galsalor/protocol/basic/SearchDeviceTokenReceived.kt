/*
 * Decodes a device-token search reply: result code, uid, two flag bytes, then a byte-counted list
 * of token entries.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class SearchDeviceTokenReceived :ReceivedBody() {
    var resultCode = 0

    var uid = 0L

    var option = 0.toByte()

    var appScenario = 0.toByte()

    var tokenInfoList :List<DeviceTokenInfo> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        uid = buffer.long
        option = buffer.get()
        appScenario = buffer.get()

        // The count byte is masked to read it as unsigned, so a byte of 0xC8 gives 200 entries
        // rather than a negative number.
        val uShort = buffer.get().toInt().and(0xFF)
        val tokenList = ArrayList<DeviceTokenInfo>(uShort)
        for (i in 0 until uShort) {
            // Each entry is read by DeviceTokenInfo.fromBuffer, which advances the buffer past
            // that entry.
            tokenList.add(DeviceTokenInfo.fromBuffer(buffer))
        }
        tokenInfoList = tokenList
    }
}
