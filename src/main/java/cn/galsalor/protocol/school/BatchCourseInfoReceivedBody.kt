/*
 * Decodes the batch course reply: on SUCCESS_CODE, sid and a continue flag, then a short-counted
 * list of CourseInfo records, then a short-counted list of failed course ids.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/** 
 * @Description: 批量获取课程信息 ReceivedBody
 */
class BatchCourseInfoReceivedBody : ReceivedBody() {
    var resultCode: Int = 0
    var sid: Long = 0
    var isContinue: Byte = 0
    /**
     * Both lists default to empty and stay empty unless the result code is SUCCESS_CODE.
     */
    var courseInfos: List<CourseInfo> = listOf()
    var failedCourseIds: LongArray = longArrayOf()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            sid = buffer.long
            isContinue = buffer.get()
            val infoNum = buffer.short.toInt()
            courseInfos = (0 until infoNum).map {
                CourseInfo.fromBuffer(buffer)
            }

            // This count is read only after every CourseInfo record has been consumed.
            val failedNum = buffer.short.toInt()
            failedCourseIds = LongArray(failedNum)
            for (i in 0 until failedNum) {
                failedCourseIds[i] = buffer.long
            }
        }
    }
}
