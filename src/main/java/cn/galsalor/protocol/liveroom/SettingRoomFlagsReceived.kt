/*
 * Decodes a 4-byte response code, course, school and class IDs, an 8-byte flags value, and an
 * operation byte mapped through OperationType.valueOf. It then reads an unsigned count followed by
 * that many one-byte group IDs.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class SettingRoomFlagsReceived : ReceivedBody() {
    var rspCode: Int = 0

    var courseId: Long = 0
    var schoolId: Long = 0
    var classId: Long = 0
    var flags: Long = 0
    var operation = OperationType.CANCEL

    /**
     * Assigned only as the last step of decode, so if any earlier read throws, groupIds stays
     * uninitialised.
     */
    lateinit var groupIds: MutableList<Byte>

    override fun decode(buffer: ByteBuffer) {
        rspCode = buffer.int

        courseId = buffer.long

        schoolId = buffer.long

        classId = buffer.long

        flags = buffer.long

        operation = OperationType.valueOf(buffer.get())

        // Count is read as an unsigned byte, like the other counts in this package.
        val len = buffer.get().toInt() and 0xFF

        val ids = ArrayList<Byte>(len)
        for (i in 0 until len) {
            ids.add(buffer.get())
        }

        // The list built above is stored directly, not copied.
        groupIds = ids
    }
}
