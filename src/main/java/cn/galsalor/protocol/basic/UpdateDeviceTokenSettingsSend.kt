/*
 * Encodes a uid and a list of token settings into a byte array sized exactly by length().
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class UpdateDeviceTokenSettingsSend(
    private val uid: Long,
    private val settings: List<PushPlatformTokenSettingsInfo>
) : SendBody() {

    override fun length(): Int {
        // The header is 8 bytes of uid plus 1 count byte. Each entry adds 2 bytes for the platform
        // type, 1 zero byte, 1 operation byte and 4 bytes for the settings int, plus the token
        // bytes.
        return 9 + settings.sumBy { 8 + ProtocolUtils.getStringByteLength(it.pushPlatformTokenInfo.token) }
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(uid)
        buffer.put(settings.size.toByte())
        settings.forEach {
            buffer.putShort(it.pushPlatformTokenInfo.pushPlatformType)
            buffer.put(ProtocolUtils.toByteArray(it.pushPlatformTokenInfo.token))
            buffer.put(0)
            buffer.put(it.operation)
            buffer.putInt(it.tokenSettings)
        }
        return buffer.array()
    }

}
