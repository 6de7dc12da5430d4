/*
 * Decodes the check-in reply in a fixed order: result code, a 16-byte client session, upgrade
 * info, an SMS length and text, and a maintenance integer. The fields are then bundled into data.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class CheckInReceivedBody : ReceivedBody() {
    var resultCode = 0
    /**
     * Reading this before decode throws UninitializedPropertyAccessException.
     */
    lateinit var data: CheckInReceivedData
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        // Exactly 16 bytes are read; a shorter buffer throws BufferUnderflowException.
        val clientSession = ByteArray(16)
        buffer.get(clientSession)
        val upgradeInfo = UpgradeInfo.fromBuffer(buffer)
        val smsLength = buffer.int
        val smsText = ProtocolUtils.readString(buffer)
        val maintenanceInfo = buffer.int
        data = CheckInReceivedData(clientSession, upgradeInfo, smsLength, smsText, maintenanceInfo)
    }
}
