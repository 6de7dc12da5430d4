/*
 * Builds the batch privacy request with the same layout as the other batch sends: two zero bytes,
 * a count byte, then one 8-byte long per user id.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/**
 * 批量获取用户信息请求
 */
class MultiUserPrivacyInfoSend(private val userIds: LongArray):SendBody() {
    override fun length(): Int {
        return userIds.size * 8 + 3
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putShort(0) //占2字
        buffer.put(userIds.size.toByte())
        userIds.forEach {
            buffer.putLong(it)
        }
        return buffer.array()
    }
}
