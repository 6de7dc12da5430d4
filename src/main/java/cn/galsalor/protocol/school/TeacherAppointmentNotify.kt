/*
 * Decodes a notification made of five consecutive longs, 40 bytes in all: school id, course id,
 * time tag, then the two master user ids.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class TeacherAppointmentNotify: ReceivedBody() {
    var sid = 0L
    var courseId = 0L
    var timeTag = 0L
    // 新的主讲
    var newMasterUID = 0L
    // 原主讲
    var oldMasterUID = 0L


    /**
     * Needs at least 40 remaining bytes, or getLong throws BufferUnderflowException.
     */
    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        timeTag = buffer.long
        newMasterUID = buffer.long
        oldMasterUID = buffer.long
    }
}
