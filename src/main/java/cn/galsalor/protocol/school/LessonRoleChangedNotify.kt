/*
 * Decodes a received body of three longs and two relation records into mutable fields.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

/*
 * 上课角色变更通知-接收
 * */
class LessonRoleChangedNotify : ReceivedBody() {
    var sid = 0L //学校id
    var courseId = 0L //课id
    var cid = 0L //班级id
    lateinit var courseUserRelation: CourseUserRelation //课关系
    lateinit var classUserRelation: ClassUserRelation //班级关系

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        // Kotlin evaluates named arguments in written order, so timeTag is read before the three
        // bytes; the whole body spans 24 + 11 + 10 = 45 bytes.
        courseUserRelation = CourseUserRelation(timeTag = buffer.long, autoPlayIdentity = buffer.get(), released = buffer.get(), isMaster = buffer.get())
        classUserRelation = ClassUserRelation(timeTag = buffer.long, identity = buffer.get(), released = buffer.get())
    }
}
