/*
 * Encodes a custom message aimed at user ids and group ids. length() precomputes the exact size,
 * and encode() fills a buffer of that size with the ids, send time, both counted lists and the
 * sized payload.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class GroupTransparentCustomMessageSend(val courseId: Long,
                                        val schoolId: Long,
                                        val classId: Long,
                                        val sendTime: Int,
                                        val userIds: LongArray,
                                        val groupIds: List<Byte>,
                                        val data: ByteArray) : SendBody() {

    override fun length(): Int {
        // The fixed part is 24 + 4 + 2 + 2 + 4 = 36 bytes. For example, 2 users, 3 groups and 10
        // payload bytes give 36 + 16 + 3 + 10 = 65.
        return Long.SIZE_BYTES * 3 + Int.SIZE_BYTES + Short.SIZE_BYTES + Long.SIZE_BYTES * userIds.size + Short.SIZE_BYTES + groupIds.size*Byte.SIZE_BYTES + Int.SIZE_BYTES+data.size
    }

    override fun encode(): ByteArray {
        return  ByteBuffer.allocate(length()).apply {
            putLong(courseId)
            putLong(schoolId)
            putLong(classId)
            putInt(sendTime)

            // The list counts are written as 16-bit shorts, while the payload size is written as a
            // 32-bit int.
            putShort(userIds.size.toShort())
            userIds.forEach {
                putLong(it)
            }

            putShort(groupIds.size.toShort())
            groupIds.forEach {
                put(it)
            }

            putInt(data.size)
            put(data)
        }.array()
    }
}
