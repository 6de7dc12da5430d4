/*
 * Decodes a server notice that a course's users changed: sid and courseId as longs, then a 4-byte
 * user count, 20 bytes in all.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 家校课课程用户变更通知（服务器）
 */
class CourseUserChangesNotify : ReceivedBody() {
    var sid: Long = 0
    /*家校课程id*/
    var courseId:Long = 0
    /*用户数目*/
    var userNum:Int = 0

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        userNum = buffer.int
    }
}
