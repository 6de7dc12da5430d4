/*
 * Holds one user's general profile and decodes it from a binary buffer; fromBuffer defines the
 * field order, and UserGeneralInfoReceivedBody calls it only after a success code.
 */
package cn.galsalor.protocol.user

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

data class UserGeneralInfo(
    /**
     * 数据更新时间戳，为服务器被最新一次修改的时间戳
     */
    val timeTag: Long,
    /**
     * 登录手机号
     */
    val loginMobile: String,
    /**
     * 昵称
     */
    val nickName: String,
    /**
     * 头像 url
     */
    val avatarUrl: String,
    /**
     * 性别
     */
    val gender: Byte,
    /**
     * 生日
     */
    val birthday: String,
    /**
     * 地区
     */
    val location: String,
    /**
     * 签名
     */
    val sign: String
) {
    companion object {

        /**
         * Consumes from the buffer's current position: an 8-byte long, three strings, one byte,
         * then three more strings; reordering any read misaligns every later field.
         */
        fun fromBuffer(buffer: ByteBuffer): UserGeneralInfo {
            return UserGeneralInfo(
                timeTag = buffer.long,
                loginMobile = ProtocolUtils.readString(buffer),
                nickName = ProtocolUtils.readString(buffer),
                avatarUrl = ProtocolUtils.readString(buffer),
                gender = buffer.get(),
                birthday = ProtocolUtils.readString(buffer),
                location = ProtocolUtils.readString(buffer),
                sign = ProtocolUtils.readString(buffer)
            )
        }
    }
}
