/*
 * Encodes the course, school and class IDs, a one-byte policy count, and each PolicyItem's own
 * encoding into one buffer sized by length(). This is the order in which the Notify and Received
 * bodies read it back.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/**
 * 发包转发策略
 * @param courseId: course ID
 * @param schoolId: school ID
 * @param classId: class ID
 * @param policy: 发包转发策略
 */
class SetPacketForwardingTableStrategySend constructor(
        val courseId: Long,
        val schoolId: Long,
        val classId: Long,
        val policy: List<PolicyItem>) : SendBody() {

    override fun length(): Int {
        // 25 fixed bytes cover three longs and the count. Each item's length() must equal the size
        // of its encode() output: a larger output throws BufferOverflowException, and a smaller
        // one leaves zero bytes at the end.
        var length = 8 + 8 + 8 + 1

        policy.forEach {
            length += it.length()
        }
        return length
    }

    override fun encode(): ByteArray {
        val localBuffer = ByteBuffer.allocate(length())

        localBuffer.putLong(courseId)

        localBuffer.putLong(schoolId)

        localBuffer.putLong(classId)

        // Only the low 8 bits of the size are written.
        localBuffer.put(policy.size.toByte())

        policy.forEach {
            localBuffer.put(it.encode())
        }

        return localBuffer.array()
    }
}
