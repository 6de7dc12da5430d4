/*
 * Builds an outgoing palette message. length() adds the fixed header to each palette's own length,
 * and encode() allocates exactly that many bytes and writes the fields in wire order.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

data class GlobalMolePaletteSend(private val schoolId: Long,
                                 private val courseId: Long,
                                 private val classId: Long,
                                 private val feedback: Byte,
                                 private val palttes: List<GlobalMolePalette>
) : SendBody() {

    /**
     * The fixed part is three longs (24 bytes), the feedback byte and an int count, 29 bytes in
     * all, so an empty list gives 29.
     */
    override fun length(): Int = palttes.sumBy { it.length() } + Long.SIZE_BYTES + Long.SIZE_BYTES + Long.SIZE_BYTES + Byte.SIZE_BYTES + Int.SIZE_BYTES

    override fun encode(): ByteArray {
        return ByteBuffer.allocate(length()).apply {
            // On the wire courseId comes before schoolId, which differs from the constructor
            // order.
            putLong(courseId)
            putLong(schoolId)
            putLong(classId)
            put(feedback)
            putInt(palttes.size)

            palttes.forEach {
                put(it.encode())
            }
        }.array()
    }


}
