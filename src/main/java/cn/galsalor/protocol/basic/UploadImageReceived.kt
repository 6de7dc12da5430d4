/*
 * Decodes an image upload confirmation: result code, source uid, tag and an int-length-prefixed
 * appendix.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

/**
 * 上传图片确认
 */
class UploadImageReceived : ReceivedBody() {

    var resultCode = 0
    var sourceUid = 0L
    var tag = 0
    var appendix: ByteArray = byteArrayOf()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        sourceUid = buffer.long
        this.tag = buffer.int
        val appendixLen = buffer.int
        // A negative length, or one past the remaining bytes, throws before allocation, so the
        // array size never comes from a length the buffer cannot back.
        if (appendixLen < 0 || appendixLen > buffer.remaining()) {
            throw BufferUnderflowException()
        }
        appendix = ByteArray(appendixLen)
        buffer.get(appendix)
    }

}
