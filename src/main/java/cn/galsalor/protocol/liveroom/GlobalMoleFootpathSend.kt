/*
 * Encodes a footpath upload as course, school and class ids, a feedback byte, a 4-byte count and
 * then each footpath's own encoding.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

data class GlobalMoleFootpathSend(
    val schoolId: Long,
    val courseId: Long,
    val classId: Long,
    val feedback: Byte,
    val foots: List<GlobalMoleFootpath>
) : SendBody() {
    override fun length(): Int {
        var calLen = 8 + 8 + 8 + 1 + 4 // courseId + schoolId + classId + feedback + size
        foots.forEach {
            calLen += it.length()
        }
        return calLen
    }

    override fun encode(): ByteArray {
        return ByteBuffer.allocate(length()).apply {
            // Writes courseId before schoolId, unlike the constructor order, matching the order
            // GlobalMoleFootpathReceived reads them.
            putLong(courseId)
            putLong(schoolId)
            putLong(classId)
            put(feedback)
            putInt(foots.size)
            foots.forEach {
                put(it.encode())
            }
        }.array()
    }
}
