/*
 * Encodes a course list request as two longs, sid then courseId, in ByteBuffer's default
 * big-endian order.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/**
 * 家校课程列表
 */
class CourseListSendBody(private val sid: Long,
                         private val courseId: Long) : SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(sid)
        buffer.putLong(courseId)
        return buffer.array()
    }

    /**
     * Two 8-byte longs; encode sizes its buffer from this, so the two must stay in step.
     */
    override fun length(): Int = 2*8

}
