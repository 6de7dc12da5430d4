/*
 * Encodes an image upload body in the layout listed below, into a buffer sized exactly by
 * length().
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/**
 * 上传图片
 * byte[8] - sourceUid 消息源UID
 * int - tag
 * int - appendixLen
 * byte[appendixLen] - byte[] 附加数据
 * int - imgBuffLen --> byte[imgBufflen]
 */
class UploadImageSend(
    private val sourceUid: Long,
    private val tag: Int,
    private val appendix: ByteArray,
    private val photoData: ByteArray
) : SendBody() {
    override fun length(): Int {
        // The size is 8 bytes for the uid, 4 for the tag, 4 for each length prefix, plus both
        // payloads. A 3-byte appendix and a 100-byte photo give 123 bytes.
        return 8 + 4 + 4 + appendix.size + 4 + photoData.size
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())

        buffer.putLong(sourceUid)
        buffer.putInt(tag)
        buffer.putInt(appendix.size)
        buffer.put(appendix)
        buffer.putInt(photoData.size)
        buffer.put(photoData)

        return buffer.array()
    }

}
