/*
 * Decodes a body made entirely of one CourseInfo, delegating all reading to CourseInfo.fromBuffer.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class ModifyCourseInfoNotify : ReceivedBody() {
    lateinit var courseInfo: CourseInfo

    override fun decode(buffer: ByteBuffer) {
        courseInfo = CourseInfo.fromBuffer(buffer)
    }
}
