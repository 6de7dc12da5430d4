/*
 * Reads a result code and parses the following bytes into mediaServerInfo only when the code
 * equals SUCCESS_CODE; otherwise mediaServerInfo stays null.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class RoomMediaServerInfoReceived : ReceivedBody() {

    var resultCode  = 0
    var mediaServerInfo: RoomMediaServerInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            mediaServerInfo = RoomMediaServerInfo.fromBuffer(buffer)
        }
    }
}
