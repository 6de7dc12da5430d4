/*
 * Decodes a submission message: three 64-bit ids (course, school, class) followed by one operation
 * byte, 25 bytes in all.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class GroupSubmissionReceived(var courseId: Long,
                              var schoolId: Long,
                              var classId: Long,
                              var operation: Byte) : ReceivedBody() {

    /**
     * decode overwrites the constructor values with the ones read from the buffer.
     */
    override fun decode(buffer: ByteBuffer) {
        courseId = buffer.long
        schoolId = buffer.long
        classId = buffer.long
        operation = buffer.get()
    }
}
