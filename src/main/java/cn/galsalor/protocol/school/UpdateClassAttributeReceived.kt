/*
 * Decodes the reply to a class-attribute update. It reads an int result code and, only when
 * isSuccess accepts it, the echoed ids, attribute and operation byte, in the order
 * UpdateClassAttributeSend writes them.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UpdateClassAttributeReceived: ReceivedBody() {
    var resultCode = 0
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    var attribute = 0L
    var operation: Byte = 0

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        // On failure the other fields keep their zero defaults.
        if (isSuccess(resultCode)) {
            sid = buffer.long
            courseId = buffer.long
            cid = buffer.long
            attribute = buffer.long
            operation = buffer.get()
        }
    }
}
