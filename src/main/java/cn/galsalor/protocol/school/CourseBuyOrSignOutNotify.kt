/*
 * Decodes sid, courseId, an operation byte and a CourseUserRelation built from one long and three
 * bytes, in that wire order.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 课程购买或者退出时接收的服务器通知
 *
 */

class CourseBuyOrSignOutNotify : ReceivedBody() {

    var sid: Long = 0
    var courseId: Long = 0
    var operation: Byte = (-1).toByte()
    /**
     * Reading this before decode runs throws, since it is lateinit.
     */
    lateinit var relation: CourseUserRelation


    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        operation = buffer.get()
        // Arguments are evaluated left to right, so the long is read before the three bytes.
        relation = CourseUserRelation(buffer.long, buffer.get(),buffer.get(),buffer.get())
    }

}
