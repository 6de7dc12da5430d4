package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

/**
 * 切换成员到小组
 * @property courseId Long 课程ID
 * @property schoolId Long 学校ID
 * @property classId Long 班级ID
 * @property operation Byte 目标操作
 * @property members List<TransferGroupMemberItem> 待操作的成员对象
 * @constructor
 */
class TransferGroupMembersSend(
    val courseId : Long,
    val schoolId : Long,
    val classId : Long,
    val operation : Byte,
    val members : List<TransferGroupMemberItem>
) : SendBody() {

    override fun length(): Int {
        // The header is three 8-byte ids, an operation byte and a 2-byte count, 27 bytes. Two
        // members add 22, for 49 in total.
        val length = java.lang.Long.BYTES * 3 + 1 + java.lang.Short.BYTES
        var itemLength = 0
        members.forEach {
            itemLength += it.length()
        }
        return itemLength + length
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(this.courseId)
        buffer.putLong(this.schoolId)
        buffer.putLong(this.classId)
        buffer.put(this.operation)
        buffer.putShort(this.members.size.toShort())
        members.forEach {
            // Each item writes its own 11-byte encoding, matching the sizes length() summed.
            buffer.put(it.encode())
        }
        return buffer.array()
    }
}
