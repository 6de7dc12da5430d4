/*
 * Encodes a maintenance-info request whose body is only the client flag string.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils

class MaintenanceInfoSend(
    val clientFlag: String
) : SendBody() {

    override fun length(): Int {
        // No terminating zero byte is counted here, unlike the strings in CheckInSendBody.
        return ProtocolUtils.getStringByteLength(clientFlag)
    }

    override fun encode(): ByteArray {
        return ProtocolUtils.toByteArray(clientFlag)
    }
}
