/*
 * Encodes the full class-info request as sid, courseId and cid, each a big-endian long, into a
 * 24-byte array.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/**
 * 获取班级完整信息
 * @param sid 学校ID
 * @param courseId 课程ID
 * @param cid 班级ID
 */
class ClassInfoSendBody(
    private val sid: Long,
    private val courseId: Long,
    private val cid: Long
) : SendBody() {
    override fun length(): Int{
        // 三个Long字段
        return 24
    }

    /**
     * The body carries no tags or lengths, so the order of the puts alone defines the layout.
     */
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(sid)
        buffer.putLong(courseId)
        buffer.putLong(cid)
        return buffer.array()
    }
}
