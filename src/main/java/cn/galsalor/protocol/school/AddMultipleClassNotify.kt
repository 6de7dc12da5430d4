/*
 * Decodes a notice that several classes were added, laid out like the single-class notice except
 * that an int count and that many class records replace the one record.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/** 
 * @Description: 批量新增课堂通知
 */
class AddMultipleClassNotify : ReceivedBody() {
    var sid: Long = 0
    var courseId: Long = 0
    lateinit var classInfoList: List<ClassInfo>
    /**
     * One relation record follows the whole list, not each class.
     */
    lateinit var classRelation: ClassUserRelation

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        // A zero or negative count gives an empty range, so no records are read.
        val classNum = buffer.int
        classInfoList = (0 until classNum).map {
            ClassInfo.fromBuffer(buffer)
        }
        classRelation = ClassUserRelation(
            buffer.long,
            buffer.get(),
            buffer.get()
        )
    }
}
