/*
 * Decodes the delete-group body: course, school and class ids in that order, the operation byte,
 * an unsigned count (0 to 255), then one byte per group id.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class DelRoomGroupReceive(var schoolId: Long, var courseId: Long, var classId: Long,
                          var operation: Byte, var groupIds: List<Byte>): ReceivedBody() {
    override fun decode(buffer: ByteBuffer) {
        courseId = buffer.long
        schoolId = buffer.long
        classId = buffer.long
        operation = buffer.get()
        val length = java.lang.Byte.toUnsignedInt(buffer.get())
        val ids = ArrayList<Byte>(length)
        for (i in 0 until length)
            ids.add(buffer.get())
        groupIds = ids
    }
}
