/*
 * Decodes the same 20-byte layout as UserPrivacyFlagsConfigReceivedBody, a 4-byte result code,
 * 8-byte user id and 8-byte flag word, into an immutable value.
 */
package cn.galsalor.protocol.user

import java.nio.ByteBuffer

data class UserPrivacyInfo(
    val resultCode: Int,
    val userId: Long,
    /**
     * 隐私配置信息
     */
    val privacyFlag: Long
) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer): UserPrivacyInfo {
            val resultCode = buffer.int
            val userId = buffer.long
            val privacyFlag = buffer.long
            return UserPrivacyInfo(resultCode, userId, privacyFlag)
        }
    }
}
