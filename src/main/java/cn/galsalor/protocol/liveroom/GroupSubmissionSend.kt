/*
 * Encodes a submission message into a 25-byte array, writing the course, school and class ids and
 * then the operation byte. This is the layout GroupSubmissionReceived reads.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class GroupSubmissionSend(val courseId: Long,
                          val schoolId: Long,
                          val classId: Long,
                          val operation: Byte): SendBody() {

    override fun encode(): ByteArray {
        return ByteBuffer.allocate(length()).apply {
            putLong(courseId)
            putLong(schoolId)
            putLong(classId)
            put(operation)
        }.array()
    }

    override fun length(): Int {
        // 8 + 8 + 8 + 1 = 25 bytes.
        return Long.SIZE_BYTES + Long.SIZE_BYTES + Long.SIZE_BYTES + Byte.SIZE_BYTES
    }
}
