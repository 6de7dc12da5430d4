/*
 * Encodes a request that clears one or more groups as a fixed header followed by a variable list
 * of group id bytes, sized exactly by length().
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

/**
 * 清除一个或多个组成员
 */
class ClearGroupMembersSend(val courseId: Long, val schoolId: Long, val classId: Long, val operation: Byte, val groupIds:List<Byte>) : SendBody() {
    /**
     * The 26 fixed bytes are three 8-byte ids, the operation byte and a one-byte count; for
     * example, three groups give 29 bytes.
     */
    override fun length(): Int = 26 + groupIds.size

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(courseId)
        buffer.putLong(schoolId)
        buffer.putLong(classId)
        buffer.put(operation)
        buffer.put(groupIds.size.toByte())
        groupIds.forEach { buffer.put(it) }
        return buffer.array()
    }
}
