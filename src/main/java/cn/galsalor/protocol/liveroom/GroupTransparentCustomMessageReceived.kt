/*
 * Decodes a custom message: three 64-bit ids, a 32-bit send time, then a 32-bit size and that many
 * raw payload bytes.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

class GroupTransparentCustomMessageReceived : ReceivedBody() {

    var courseId: Long = 0

    var schoolId: Long = 0

    var classId: Long = 0

    var sendTime: Int = 0

    var size: Int = 0

    lateinit var data: ByteArray

    override fun decode(buffer: ByteBuffer) {
        courseId = buffer.long
        schoolId = buffer.long
        classId = buffer.long
        sendTime = buffer.int

        size = buffer.int
        // The size is checked before allocating. A negative size, or a size of 100 with only 40
        // bytes remaining, throws BufferUnderflowException.
        if (size < 0 || size > buffer.remaining()) {
            throw BufferUnderflowException()
        }
        data = ByteArray(size).apply {
            buffer.get(this)
        }
    }

}
