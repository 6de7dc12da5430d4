/*
 * Decodes the batch lesson reply: on SUCCESS_CODE, sid and a continue flag, then short-counted
 * LessonInfo entries and short-counted failure entries.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/** 
 * @Description: 批量获取课堂信息 ReceivedBody
 */
class BatchLessonInfoReceivedBody : ReceivedBody() {
    var resultCode: Int = 0
    var sid: Long = 0
    var isContinue: Byte = 0
    /**
     * Empty unless decode sees SUCCESS_CODE.
     */
    var lessonInfos = listOf<LessonInfo>()
    var failedLessonIds = listOf<LessonLiteInfo>()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            sid = buffer.long
            isContinue = buffer.get()
            val infoNum = buffer.short.toInt()
            lessonInfos = (0 until infoNum).map {
                // Each lesson is a long followed by a ClassInfo record.
                LessonInfo(
                    buffer.long,
                    ClassInfo.fromBuffer(buffer)
                )
            }

            val failedNum = buffer.short.toInt()
            // Each failure is two longs, read in order as the LessonLiteInfo constructor
            // arguments.
            failedLessonIds = (0 until failedNum).map {
                LessonLiteInfo(
                    buffer.long,
                    buffer.long
                )
            }
        }
    }
}
