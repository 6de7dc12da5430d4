/*
 * Encodes a class relation query as the school, course and class ids followed by the
 * appointed-only flag.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class ClassRelationSend(
    private val sid: Long, // 学校/机器人 ID
    private val courseId: Long, // 课程 ID
    private val cid: Long, // 班级 ID
    private val appointedOnly: Byte // 仅查询已放出班级全部列表
) : SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(sid)
        buffer.putLong(courseId)
        buffer.putLong(cid)
        buffer.put(appointedOnly)
        return buffer.array()
    }

    override fun length(): Int {
        // Three longs and one byte make 25 bytes, which encode fills exactly.
        return 8 + 8 + 8 + 1
    }


}
