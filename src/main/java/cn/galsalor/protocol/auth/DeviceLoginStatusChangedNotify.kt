/*
 * Decodes a device login status notification into a single DeviceLoginStatus, read in one pass
 * from the buffer.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class DeviceLoginStatusChangedNotify : ReceivedBody() {
    private lateinit var _status: DeviceLoginStatus
    /**
     * Reading status before decode has run throws UninitializedPropertyAccessException, because
     * the lateinit backing field is still unset.
     */
    val status: DeviceLoginStatus
        get() = _status

    override fun decode(buffer: ByteBuffer) {
        _status = DeviceLoginStatus(buffer.get(),
                buffer.get(),
                buffer.int,
                ProtocolUtils.readString(buffer),
                ProtocolUtils.readString(buffer),
                buffer.get(),
                buffer.int,
                buffer.int)
    }
}
