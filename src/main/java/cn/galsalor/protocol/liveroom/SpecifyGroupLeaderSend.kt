package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentMap

/**
 * 指定/取消小组长
 * @property courseId Long 课程ID
 * @property schoolId Long 学校ID
 * @property classId Long 班级ID
 * @property operation Byte 操作
 * @property leader ConcurrentMap<Byte, Long> 待操作的小组长对象，key为组ID、value为uid
 * @constructor
 */
class SpecifyGroupLeaderSend(
    val courseId: Long,
    val schoolId: Long,
    val classId: Long,
    val operation: Byte,
    val leader: ConcurrentMap<Byte, Long>
) : SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(this.courseId)
        buffer.putLong(this.schoolId)
        buffer.putLong(this.classId)
        buffer.put(this.operation)
        // The pair count is a single byte and comes before the pairs.
        buffer.put(this.leader.size.toByte())
        this.leader.entries.forEach {
            buffer.put(it.key)
            buffer.putLong(it.value)
        }
        return buffer.array()
    }

    /**
     * Three 8-byte ids, the operation and count bytes, then 9 bytes per group id/uid pair. Two
     * leaders give 24 + 2 + 18 = 44.
     */
    override fun length(): Int = 8 * 3 + 2 + 9 * leader.size
}
