/*
 * Encodes the fields in the same order in which SettingRoomFlagsReceived reads them after its
 * response code: course, school and class IDs, flags, the operation byte, the group count and the
 * group IDs.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class SettingRoomFlagsSend constructor(
        var courseId: Long = 0,
        var schoolId: Long = 0,
        var classId: Long = 0,
        var flags: Long = 0,
        var operation: OperationType = OperationType.CANCEL,
        var groupIds: MutableList<Byte>) : SendBody() {

    override fun length(): Int {
        // Four longs plus the operation and count bytes make 34 fixed bytes. Example: groupIds [1,
        // 2] gives 36 bytes.
        return 8 + 8 + 8 + 8 + 1 + 1 + groupIds.size
    }

    override fun encode(): ByteArray {
        val localBuffer = ByteBuffer.allocate(length())

        localBuffer.putLong(courseId)

        localBuffer.putLong(schoolId)

        localBuffer.putLong(classId)

        localBuffer.putLong(flags)

        localBuffer.put(operation.operation)

        // Only the low 8 bits of the size are written.
        localBuffer.put(groupIds.size.toByte())

        groupIds.forEach {
            localBuffer.put(it)
        }

        return localBuffer.array()
    }

}
