/*
 * Decodes a result code followed, only when it equals SUCCESS_CODE, by three longs, a byte and a
 * reason string.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class CloseRoomReceived : ReceivedBody() {

    var resultCode: Int = 0
    var sid: Long = 0
    var courseId: Long = 0
    var cid: Long = 0
    var prelectResult: Byte = 0
    var reason: String = ""

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        // On any other code reading stops after the int, and every other field keeps its default.
        if (resultCode == SUCCESS_CODE) {
            sid = buffer.long
            courseId = buffer.long
            cid = buffer.long
            prelectResult = buffer.get()
            reason = ProtocolUtils.readString(buffer)
        }
    }
}
