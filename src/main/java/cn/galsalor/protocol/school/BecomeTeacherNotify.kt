/*
 * Decodes a become-teacher notice from the buffer as two longs followed by a course relation.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 成为教师通知
 */
class BecomeTeacherNotify : ReceivedBody() {
    var sid:Long = 0
    var courseId: Long = 0
    lateinit var courseRelation: CourseUserRelation

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        // Reads one long and then three bytes in argument order, because each read advances the
        // buffer position.
        courseRelation = CourseUserRelation(
            buffer.long,
            buffer.get(),
            buffer.get(),
            buffer.get()
        )
    }
}
