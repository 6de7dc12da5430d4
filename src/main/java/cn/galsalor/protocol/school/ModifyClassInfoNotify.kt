/*
 * Decodes sid and courseId as longs, then hands the same buffer, positioned after them, to
 * ClassInfo.fromBuffer.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class ModifyClassInfoNotify : ReceivedBody() {
    var sid = 0L
    var courseId = 0L
    lateinit var classInfo: ClassInfo

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        classInfo = ClassInfo.fromBuffer(buffer)
    }
}
