/*
 * Decodes an image upload notice: source uid, tag, then an int-length-prefixed appendix and
 * int-length-prefixed photo data, in the field order UploadImageSend writes.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

/**
 * 上传图片通知
 */
class UploadImageNotify : ReceivedBody() {

    var sourceUid = 0L
    var tag = 0
    var appendix: ByteArray = byteArrayOf()
    var photoData: ByteArray = byteArrayOf()

    override fun decode(buffer: ByteBuffer) {
        sourceUid = buffer.long
        tag = buffer.int
        val appendixLen = buffer.int
        appendix = ByteArray(checkLength(buffer, appendixLen))
        buffer.get(appendix)

        val length = buffer.int
        photoData = ByteArray(checkLength(buffer, length))
        buffer.get(photoData)
    }

    /**
     * Rejects a negative length or one larger than the remaining bytes before any array is
     * allocated. With 10 bytes left, a length of 20 throws.
     */
    private fun checkLength(buffer: ByteBuffer, length: Int): Int {
        if (length < 0 || length > buffer.remaining()) {
            throw BufferUnderflowException()
        }
        return length
    }

}
