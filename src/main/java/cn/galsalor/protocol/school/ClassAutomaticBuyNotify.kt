/*
 * Decodes the class automatic-buy notice: two longs, then a course relation built from one long
 * and three bytes in that fixed order.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 班级自动购买通知
 */
class ClassAutomaticBuyNotify : ReceivedBody() {
    var sid:Long = 0
    var courseId: Long = 0
    lateinit var courseRelation: CourseUserRelation

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        courseRelation = CourseUserRelation(
            buffer.long,
            buffer.get(),
            buffer.get(),
            buffer.get()
        )
    }
}
