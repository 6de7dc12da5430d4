/*
 * Decodes a maintenance-info reply: a result code, then the client flag string and the maintenance
 * text, read in that order.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class MaintenanceInfoReceived: ReceivedBody() {
    var resultCode = 0
    var clientFlag = ""
    var maintenanceInfo = ""
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        clientFlag = ProtocolUtils.readString(buffer)
        maintenanceInfo = ProtocolUtils.readString(buffer)
    }
}
