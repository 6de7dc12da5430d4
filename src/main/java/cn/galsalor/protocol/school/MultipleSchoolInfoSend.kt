/*
 * Encodes school ids into a big-endian byte array sized by length().
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

class MultipleSchoolInfoSend (private val schoolIds: List<Long>): SendBody() {
    override fun length(): Int  {
        // Three header bytes (a zero short plus a count byte) and eight per id; two ids give 3 +
        // 16 = 19 bytes.
        return 3 + 8*schoolIds.size
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putShort(0)
        buffer.put(schoolIds.size.toByte())
        schoolIds.forEach {
            buffer.putLong(it)
        }
        return buffer.array()
    }

}
