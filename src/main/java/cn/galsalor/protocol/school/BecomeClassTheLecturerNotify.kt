/*
 * Decodes a notice that the user became a class's lecturer: three longs, then a course relation of
 * a long and three bytes, then a class relation of a long and two bytes.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/** 
 * @Description: 被设为讲课老师 Received Body
 */
class BecomeClassTheLecturerNotify : ReceivedBody() {
    var sid: Long = 0
    var courseId: Long = 0
    var cid: Long = 0
    lateinit var courseRelation: CourseUserRelation
    lateinit var classRelation: ClassUserRelation

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        // The order matters: the course relation is one byte longer, so swapping the two reads
        // would shift every later field.
        courseRelation = CourseUserRelation(
            buffer.long,
            buffer.get(),
            buffer.get(),
            buffer.get()
        )
        classRelation = ClassUserRelation(
            buffer.long,
            buffer.get(),
            buffer.get()
        )
    }
}
