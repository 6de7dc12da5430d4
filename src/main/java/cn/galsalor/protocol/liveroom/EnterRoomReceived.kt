/*
 * Decodes the enter-room reply: an int result code, then RoomBasicInfo only when the code is
 * SUCCESS_CODE. Otherwise roomInfo stays null.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class EnterRoomReceived: ReceivedBody() {

    var resultCode = 0
    var roomInfo: RoomBasicInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int

        if(resultCode == SUCCESS_CODE) {
            roomInfo = RoomBasicInfo.fromBuffer(buffer)
        }
    }
}
