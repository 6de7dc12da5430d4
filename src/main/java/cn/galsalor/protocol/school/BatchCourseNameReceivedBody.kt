/*
 * Decodes the batch course name reply with the same layout as the course info reply, but each
 * entry is two longs followed by a string read by ProtocolUtils.readString.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/** 
 * @Description: 批量获取课程名 ReceivedBody
 */
class BatchCourseNameReceivedBody : ReceivedBody() {
    var resultCode: Int = 0
    var sid: Long = 0
    var isContinue: Byte = 0
    /**
     * Both lists default to empty and are replaced only when the result code is SUCCESS_CODE.
     */
    var courseInfos: List<CourseNameInfo> = listOf()
    var failedCourseIds: LongArray = longArrayOf()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            sid = buffer.long
            isContinue = buffer.get()
            val courseInfoNum = buffer.short.toInt()
            courseInfos = (0 until courseInfoNum).map {
                // Kotlin evaluates constructor arguments left to right, so the two longs come off
                // the buffer before the string, matching the wire order.
                CourseNameInfo(
                    buffer.long,
                    buffer.long,
                    ProtocolUtils.readString(buffer)
                )
            }
            // Read after the last name string, so each string read must consume exactly its own
            // bytes.
            val failedCourseIdNum = buffer.short.toInt()
            failedCourseIds = LongArray(failedCourseIdNum)
            for (i in 0 until failedCourseIdNum) {
                failedCourseIds[i] = buffer.long
            }
        }
    }
}
