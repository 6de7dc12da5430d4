/*
 * Decodes the reply to BatchClassVodInfoSendBody, reading past the result code only when it equals
 * SUCCESS_CODE.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/** 
 * @Description: 批量获取课堂回放信息返回 body
 */
class BatchClassVodInfoReceivedBody : ReceivedBody() {
    var resultCode: Int = 0
    var sid: Long = 0
    var courseId: Long = 0
    var totalClassNum = 0
    var isContinue: Byte = 0
    var classNum = 0
    /**
     * Set only on success, so reading it after any other result code throws.
     */
    lateinit var classVodInfos: List<ClassVodInfo>

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            sid = buffer.long
            courseId = buffer.long
            totalClassNum = buffer.int
            isContinue = buffer.get()
            classNum = buffer.int
            // Each entry is a class id long followed by a VodInfo record read from the same
            // buffer.
            classVodInfos = (0 until classNum).map {
                ClassVodInfo(
                    buffer.long,
                    VodInfo.fromBuffer(buffer)
                )
            }
        }
    }
}
