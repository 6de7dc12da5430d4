/*
 * Decodes a notification that a room's exclusive-use state has changed. The header is 27 bytes:
 * course, school and class ids as longs, one group byte and a short item count. Each item that
 * follows is 14 bytes, and the items become the same item type used by
 * ApplyRoomMonopolizeReceived.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 房间独占状态变更通知
 */
class RoomMonopolizeChangeNotify : ReceivedBody() {

    var courseId: Long = 0
    var schoolId: Long = 0
    var classId: Long = 0

    //房间已经打开的所在组的序列号
    var groupId: Byte = 0
    lateinit var applyRoomMonopolizeReceived: List<ApplyRoomMonopolizeReceived.ApplyMonopolizeItemReceived>

    override fun decode(buffer: ByteBuffer) {
        courseId = buffer.getLong()
        schoolId = buffer.getLong()
        classId = buffer.getLong()
        groupId = buffer.get()
        // The signed short count turns wire values of 32768 or more negative. A negative count
        // makes the capacity 0 and the 0 until count range empty.
        val count = buffer.getShort()
        val arrayIt = count.toInt()
        val list: MutableList<ApplyRoomMonopolizeReceived.ApplyMonopolizeItemReceived> = ArrayList(arrayIt.coerceAtLeast(0))
        for (i in 0 until arrayIt) {
            // The named arguments are evaluated in the order they are written, which matches the
            // wire order: short, byte, long, then three bytes.
            list.add(
                ApplyRoomMonopolizeReceived.ApplyMonopolizeItemReceived(
                    monopolizeID = buffer.getShort(), status = buffer.get(),
                    uid = buffer.getLong(), mode = buffer.get(), priority = buffer.get(), reserved = buffer.get()
                )
            )
        }
        // The list replaces the lateinit field only after all items have been read.
        applyRoomMonopolizeReceived = list
    }
}
