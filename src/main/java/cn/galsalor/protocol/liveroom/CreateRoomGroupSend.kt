/*
 * Encodes the create-group body in the layout CreateRoomGroupReceived decodes, into a buffer sized
 * by length() before anything is written.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

data class CreateRoomGroupSend(val schoolId: Long, val courseId: Long,
                               val classId: Long,
                               val operation: Byte,
                               val groupItems: List<RoomGroupItem>): SendBody() {

    /**
     * 26 fixed bytes (three longs, operation, count) plus each item's own length; two 10-byte
     * items give 46.
     */
    override fun length(): Int {
        return groupItems.fold(0){
            all, item -> all + item.length()
        } + 26
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(courseId)
        buffer.putLong(schoolId)
        buffer.putLong(classId)
        buffer.put(operation)
        buffer.put(groupItems.size.toByte())
        groupItems.forEach {
            buffer.put(it.encode())
        }
        // The backing array is the whole message only when each item's encode() writes exactly its
        // length() bytes.
        return buffer.array()
    }
}
