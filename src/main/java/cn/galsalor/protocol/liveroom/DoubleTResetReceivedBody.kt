/*
 * Decodes the reply to a reset request: an int result code, then courseId, sid and cid only when
 * the code equals SUCCESS_CODE.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class DoubleTResetReceivedBody: ReceivedBody() {

    var resultCode = 0
    var courseId = 0L
    var sid = 0L
    var cid = 0L

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        // On any other code the ids stay 0 and nothing after the code is read.
        if(resultCode == SUCCESS_CODE) {
            courseId = buffer.long
            sid = buffer.long
            cid = buffer.long
        }
    }
}
