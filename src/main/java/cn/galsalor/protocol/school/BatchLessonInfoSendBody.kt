/*
 * Encodes a lesson request grouped by course: sid and a group count, then for each group a course
 * id, its lesson count and its lesson ids.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/** 
 * @Description: 批量获取课堂信息 SendBody
 */
class BatchLessonInfoSendBody(
    private val sid: Long,
    private val lessonIds: List<LessonIdInfo>
) : SendBody() {

    override fun length(): Int {
        // Each group adds 10 bytes plus 8 per lesson, so one group of two lessons gives 10 + 26 =
        // 36.
        return 8 + 1 + 1 + lessonIds.sumOf { it.lessonIds.size * 8 + 1 + 1 + 8 }
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())

        buffer.putLong(sid)
        buffer.put(0)
        buffer.put(lessonIds.size.toByte())

        lessonIds.forEach {
            buffer.putLong(it.courseId)
            // Repeats the top-level pattern of a zero byte followed by a one-byte count.
            buffer.put(0)
            buffer.put(it.lessonIds.size.toByte())
            it.lessonIds.forEach { lessonId ->
                buffer.putLong(lessonId)
            }
        }
        return buffer.array()
    }
}
