package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class DelRoomGroupSend(val schoolId: Long, val courseId: Long, val classId: Long,
                       val operation: Byte, val groupIds: List<Byte>): SendBody() {

    /**
     * 25 fixed bytes are three longs (24) and the operation byte. Each group id adds one byte and
     * no count byte is written.
     */
    override fun length(): Int {
        return 25 + groupIds.size
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(courseId)
        buffer.putLong(schoolId)
        buffer.putLong(classId)
        buffer.put(operation)
        groupIds.forEach {
            buffer.put(it)
        }
        return buffer.array()
    }
}
