package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class DelRoomGroupSend(val schoolId: Long, val courseId: Long, val classId: Long,
                       val operation: Byte, val groupIds: List<Byte>): SendBody() {

    /**
     * 26 fixed bytes are three longs (24), the operation byte and the id count byte, as
     * DelRoomGroupReceive reads them. Each group id adds one byte.
     */
    override fun length(): Int {
        return 26 + groupIds.size
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(courseId)
        buffer.putLong(schoolId)
        buffer.putLong(classId)
        buffer.put(operation)
        buffer.put(groupIds.size.toByte())
        groupIds.forEach {
            buffer.put(it)
        }
        return buffer.array()
    }
}
