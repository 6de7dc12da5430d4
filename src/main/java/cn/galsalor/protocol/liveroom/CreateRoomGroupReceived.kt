/*
 * Decodes the create-group body into this object's fields, replacing the constructor values: three
 * longs, an operation byte, an unsigned item count, then that many RoomGroupItem records.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

data class CreateRoomGroupReceived(var schoolId: Long, var courseId: Long, var classId: Long,
                                   var operation: Byte, var groupItems: List<RoomGroupItem>): ReceivedBody() {

    override fun decode(buffer: ByteBuffer) {
        // Course id comes before school id on the wire, the reverse of the constructor order.
        courseId = buffer.long
        schoolId = buffer.long
        classId = buffer.long
        operation = buffer.get()
        val length: Int = java.lang.Byte.toUnsignedInt(buffer.get())
        val items = ArrayList<RoomGroupItem>(length)
        for (index in 0 until length)
            items.add(RoomGroupItem.fromBuffer(buffer))
        groupItems = items
    }
}
