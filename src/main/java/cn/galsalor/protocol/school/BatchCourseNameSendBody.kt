/*
 * Encodes a batch course name request with the same byte layout as the course info request: sid, a
 * zero byte, a one-byte id count, then the ids.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/** 
 * @Description: 批量获取课程名 SendBody
 */
class BatchCourseNameSendBody(
    private val sid: Long,
    private val courseIds: List<Long>
) : SendBody() {
    override fun length(): Int {
        // Ten fixed bytes plus eight per id, so one id gives 18.
        return 8 + 1 + 1 + courseIds.size * 8
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(sid)
        buffer.put(0)
        buffer.put(courseIds.size.toByte())
        courseIds.forEach {
            buffer.putLong(it)
        }
        return buffer.array()
    }
}
