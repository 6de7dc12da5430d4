/*
 * Decodes a kick-out reply. It reads a result code and, only when the code equals SUCCESS_CODE,
 * the room and member fields in declaration order.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class KickOutRoomMemberReceived : ReceivedBody() {

    var resultCode: Int = 0
    var courseId: Long = 0
    var sid: Long=0
    var cid: Long=0
    var targetUid: Long=0
    var operation: Byte=0
    var duration: Int=0

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        // On any other code, nothing more is read and the remaining fields keep their zero
        // defaults.
        if (resultCode == SUCCESS_CODE) {
            courseId = buffer.long
            sid = buffer.long
            cid = buffer.long
            targetUid = buffer.long
            operation = buffer.get()
            duration = buffer.int
        }
    }

}
