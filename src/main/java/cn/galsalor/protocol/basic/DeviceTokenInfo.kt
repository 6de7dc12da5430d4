package cn.galsalor.protocol.basic

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 推送平台设备 Token 信息
 */
data class DeviceTokenInfo(
    val pushPlatformType: Short,
    val token: String,
    val authType: Byte,
    val tokenSettings: Int,
    val appScenario: Byte,
    val language: Short,
    val description: String
) {
    /**
     * Bytes BindDeviceTokenSend writes for this entry: 2 type, token + 0, 1 auth, 4 settings,
     * 1 scenario, 2 language, description + 0.
     */
    val byteSize: Int
        get() = 12 + ProtocolUtils.getStringByteLength(token) + ProtocolUtils.getStringByteLength(description)

    companion object {
        /**
         * Reads the fields in the order BindDeviceTokenSend writes them.
         */
        fun fromBuffer(buffer: ByteBuffer): DeviceTokenInfo {
            val pushPlatformType = buffer.short
            val token = ProtocolUtils.readString(buffer)
            val authType = buffer.get()
            val tokenSettings = buffer.int
            val appScenario = buffer.get()
            val language = buffer.short
            val description = ProtocolUtils.readString(buffer)
            return DeviceTokenInfo(pushPlatformType, token, authType, tokenSettings, appScenario, language, description)
        }
    }
}
