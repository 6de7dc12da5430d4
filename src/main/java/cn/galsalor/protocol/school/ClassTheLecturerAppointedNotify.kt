/*
 * Decodes a notice that a class's lecturer changed. It reads the ids and time tag, then the new
 * teacher's uid and name, then the old teacher's.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class ClassTheLecturerAppointedNotify : ReceivedBody() {

    var sid: Long = 0
    var courseId: Long = 0
    var cid: Long = 0
    var timeTag: Long = 0
    var newTeacherUID: Long = 0
    /**
     * Reading either name before decode throws, since lateinit has no default.
     */
    lateinit var newTeacherName: String
    var oldTeacherUID: Long = 0
    lateinit var oldTeacherName: String

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        timeTag = buffer.long
        newTeacherUID = buffer.long
        newTeacherName = ProtocolUtils.readString(buffer)
        oldTeacherUID = buffer.long
        oldTeacherName = ProtocolUtils.readString(buffer)
    }
}
