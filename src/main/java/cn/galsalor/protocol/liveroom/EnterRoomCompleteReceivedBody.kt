/*
 * Decodes the reply to an enter-room-complete request: a result code and, only on SUCCESS_CODE,
 * the restore data that RoomRestoreInfo reads from the rest of the buffer.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class EnterRoomCompleteReceivedBody: ReceivedBody() {
    var resultCode: Int = 0
    /**
     * Stays null whenever the result code is not SUCCESS_CODE.
     */
    var roomRestoreInfo: RoomRestoreInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int

        if(resultCode == SUCCESS_CODE) {
            roomRestoreInfo = RoomRestoreInfo.fromBuffer(buffer)
        }
    }
}
