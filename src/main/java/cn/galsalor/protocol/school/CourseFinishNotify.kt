/*
 * Decodes a course-end notice: sid, courseId, a time tag, a name string and an int expiry.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 当课程结束时收到的服务器通知
 *
 */

class CourseFinishNotify : ReceivedBody() {

    var sid: Long = 0
    var courseId: Long = 0
    var courseName: String = ""
    var timeTag: Long = 0
    var expireTime: Int = 0


    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        // On the wire timeTag comes before courseName, unlike the property order above, so the
        // reads must keep this sequence.
        timeTag = buffer.long
        courseName = ProtocolUtils.readString(buffer)
        expireTime = buffer.int
    }

}
