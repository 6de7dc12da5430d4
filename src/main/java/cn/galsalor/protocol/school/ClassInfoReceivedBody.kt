/*
 * Decodes the full class-info reply as a response code, sid and courseId, then passes the rest of
 * the body to ClassInfo.fromBuffer.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 班级详细信息返回包体
 */
class ClassInfoReceivedBody: ReceivedBody() {
        var rspCode: Int = 0
        var sid: Long = 0
        var courseId:Long = 0
        lateinit var classInfo: ClassInfo

        override fun decode(buffer: ByteBuffer) {
            rspCode = buffer.int
            sid = buffer.long
            courseId = buffer.long
            classInfo = ClassInfo.fromBuffer(buffer)
        }
}
