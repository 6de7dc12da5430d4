/*
 * Encodes a course relation request as three longs, sid, courseId and timeTag, into a 24-byte
 * buffer.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class CourseRelationInfoSendBody(private val sid:Long, private val courseId:Long, private val timeTag:Long) : SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(sid)
        buffer.putLong(courseId)
        buffer.putLong(timeTag)
        return buffer.array()
    }

    /**
     * Three 8-byte longs, matching encode.
     */
    override fun length(): Int = 8*3
}
