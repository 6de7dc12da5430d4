/*
 * Encodes a class-attribute update as four big-endian longs followed by one operation byte.
 * UpdateClassAttributeReceived reads back the same layout after its result code.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class UpdateClassAttributeSend(val sid: Long, val courseId: Long, val cid: Long,
                               val attribute: Long, val operation: Byte): SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(sid)
        buffer.putLong(courseId)
        buffer.putLong(cid)
        buffer.putLong(attribute)
        buffer.put(operation)
        return buffer.array()
    }

    /**
     * Four 8-byte longs plus one byte gives 33, exactly what encode() fills, so the returned array
     * has no unused bytes.
     */
    override fun length() = 8 * 4 + 1
}
