/*
 * Decodes a user info change notice: an 8-byte uid then a 2-byte infoType, with no result code.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 用户信息变更通知
 */
class UserInfoChangeNotify : ReceivedBody() {

    /**
     * 用户 uid
     */
    var uid: Long = 0
    /**
     * 信息类型
     */
    var infoType: Short = 0

    override fun decode(buffer: ByteBuffer) {
        uid = buffer.long
        infoType = buffer.short
    }
}
