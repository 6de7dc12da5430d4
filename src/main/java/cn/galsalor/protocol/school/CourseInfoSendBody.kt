/*
 * Encodes a course-info request as sid then courseId, two big-endian longs in 16 bytes.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/**
 * 获取课程信息
 *
 */
class CourseInfoSendBody(private val sid: Long, private val courseId: Long) : SendBody() {
    override fun encode(): ByteArray {
        // length() sizes the buffer exactly, so array() returns just the 16 written bytes.
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(sid)
        buffer.putLong(courseId)
        return buffer.array()
    }

    override fun length(): Int {
        return 16 // sid+courseId
    }


}
