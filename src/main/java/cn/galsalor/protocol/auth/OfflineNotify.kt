/*
 * Decodes a notice that a client session went offline. It stores the client's type, version, flag,
 * OS flag, IP, reason and logout time in properties.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class OfflineNotify : ReceivedBody() {

    var clientType: Int = 0

    var clientVer: String = ""

    var clientFlag: String = ""

    var clientOSFlag: Byte = 0

    var clientIp: Int = 0

    var reason: Byte = 0

    var logoutTime: Int = 0

    override fun decode(buffer: ByteBuffer) {
        buffer.apply {
            // An empty body leaves every property at its default (0 or an empty string) instead of
            // throwing.
            if (hasRemaining()) {
                clientType = int
                clientVer = ProtocolUtils.readString(this)
                clientFlag = ProtocolUtils.readString(this)
                clientOSFlag = get()
                clientIp = int
                reason = get()
                logoutTime = int
            }
        }
    }
}
