/*
 * Decodes a notice that a class was added: two longs, then one class record read by
 * ClassInfo.fromBuffer, then the user's relation to that class as a long and two bytes.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/** 
 * @Description: 新增班级通知
 */
class AddClassNotify : ReceivedBody() {
    var sid: Long = 0
    var courseId: Long = 0
    /**
     * Set only by decode, so reading it before decode throws.
     */
    lateinit var classInfo: ClassInfo
    lateinit var classRelation: ClassUserRelation

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        classInfo = ClassInfo.fromBuffer(buffer)
        classRelation = ClassUserRelation(
            buffer.long,
            buffer.get(),
            buffer.get()
        )
    }
}
