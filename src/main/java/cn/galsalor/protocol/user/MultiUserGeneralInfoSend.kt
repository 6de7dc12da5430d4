/*
 * Builds a batch user-info request: two zero bytes, a one-byte count, then each uid as 8 bytes, so
 * 3 uids give 3*8+3 = 27 bytes.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/**
 * 批量获取用户信息请求
 */
class MultiUserGeneralInfoSend(private val targetUids: LongArray): SendBody() {
    override fun length(): Int {
        return targetUids.size * 8 + 3
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putShort(0) //占2字
        buffer.put(targetUids.size.toByte())
        targetUids.forEach {
            buffer.putLong(it)
        }
        return buffer.array()
    }
}
