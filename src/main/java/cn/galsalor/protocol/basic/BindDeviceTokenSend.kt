/*
 * Encodes a device-token binding: the uid, the token-info fields in a fixed order with both
 * strings zero-terminated, and a trailing push-option byte.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

class BindDeviceTokenSend(
    private val uid: Long,
    private val deviceTokenInfo: DeviceTokenInfo,
    private val pushOption: Byte
) : SendBody() {
    override fun length(): Int {
        // The 9 covers the uid (8) and pushOption (1). byteSize must therefore equal exactly the
        // token-info bytes written between them: 2 + token bytes + 1 + 1 + 4 + 1 + 2 + description
        // bytes + 1.
        return deviceTokenInfo.byteSize + 9
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(uid)
        buffer.putShort(deviceTokenInfo.pushPlatformType)
        buffer.put(ProtocolUtils.toByteArray(deviceTokenInfo.token))
        buffer.put(0)
        buffer.put(deviceTokenInfo.authType)
        buffer.putInt(deviceTokenInfo.tokenSettings)
        buffer.put(deviceTokenInfo.appScenario)
        buffer.putShort(deviceTokenInfo.language)
        buffer.put(ProtocolUtils.toByteArray(deviceTokenInfo.description))
        buffer.put(0)
        buffer.put(pushOption)
        return buffer.array()
    }

}
