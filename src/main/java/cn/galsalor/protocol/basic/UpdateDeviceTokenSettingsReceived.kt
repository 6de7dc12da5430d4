/*
 * Decodes a reply to a device token settings update: a result code, a uid, then a count-prefixed
 * list of accepted tokens with their settings and a count-prefixed list of rejected tokens. decode
 * fills the public properties in that fixed order, so they hold reply data only after it has run.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class UpdateDeviceTokenSettingsReceived : ReceivedBody() {

    /** 结果代码, 0为成功，其余表示失败。
     */
    var resultCode: Int = 0

    var uid = 0L
    /** 成功的TOKEN-配置 列表  */
    var successTokenSettings: List<PushPlatformTokenSettingsInfo> = emptyList()

    /** 失败的Token */
    var failedTokenSettings: List<PushPlatformTokenInfo> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        uid = buffer.long

        // The count is one unsigned byte, so 0xFF reads as 255 rather than -1, and at most 255
        // entries can follow.
        val size = buffer.get().toInt() and 0xFF
        val successTokenSettings = ArrayList<PushPlatformTokenSettingsInfo>(size)
        for (i in 0 until size) {
            val pushPlatformType = buffer.short
            val token = ProtocolUtils.readString(buffer)
            successTokenSettings.add(
                PushPlatformTokenSettingsInfo(
                    PushPlatformTokenInfo(pushPlatformType, token),
                    2.toByte() /* fake operation*/,
                    buffer.int
                )
            )
        }
        this.successTokenSettings = successTokenSettings

        val size2 = buffer.get().toInt() and 0xFF
        val failedTokenSettings = ArrayList<PushPlatformTokenInfo>(size2)
        for (i in 0 until size2) {
            // The value is read only to move past it and is not kept.
            buffer.int // error code
            val pushPlatformType = buffer.short
            val token = ProtocolUtils.readString(buffer)
            failedTokenSettings.add(
                PushPlatformTokenInfo(
                    pushPlatformType,
                    token
                )
            )
        }
        this.failedTokenSettings = failedTokenSettings
    }

}
