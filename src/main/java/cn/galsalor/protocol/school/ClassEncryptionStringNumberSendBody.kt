/*
 * Encodes the class user SN request as three longs, sid, courseId and then cid, into a fixed
 * 24-byte array.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/**
 * 班级里的用户sn字符串
 * @param sid 学校ID
 * @param courseId 课程ID
 * @param cid 班级ID
 */
class ClassEncryptionStringNumberSendBody(
    private val sid: Long,
    private val courseId: Long,
    private val cid: Long
) : SendBody() {
    override fun length(): Int{
        // 三个Long字段
        return 24
    }

    override fun encode(): ByteArray {
        // allocate gives a big-endian buffer of exactly length() bytes, so array() returns the
        // whole body with no trailing space.
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(sid)
        buffer.putLong(courseId)
        buffer.putLong(cid)
        return buffer.array()
    }
}
