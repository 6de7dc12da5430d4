/*
 * Decodes a custom message: a type, a length-prefixed data block and then a string, all wrapped
 * into a SystemCustomMessage.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

class SystemCustomMessageNotify : ReceivedBody() {
    lateinit var message: SystemCustomMessage

    override fun decode(buffer: ByteBuffer) {
        val dataType = buffer.int
        val dataLength = buffer.int
        // A negative length or one larger than the remaining bytes stops decoding here, before any
        // array is allocated.
        if (dataLength < 0 || dataLength > buffer.remaining()) {
            throw BufferUnderflowException()
        }
        val data = ByteArray(dataLength)
        buffer.get(data)
        val dataText = ProtocolUtils.readString(buffer)
        message = SystemCustomMessage(dataType, data, dataText)
    }

}
