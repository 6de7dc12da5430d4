/*
 * Decodes a pushed avatar change: an 8-byte time tag, then the avatar string read through
 * ProtocolUtils, in that order.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * <b>包路径：</b>:cn.galsalor.protocol.user<br>
 * <b>描述：</b>
 * 个人头像变化推送
 */
class PersonalAvatarSyncNotify: ReceivedBody() {
    var timeTag = 0L
    lateinit var avatar: String
    override fun decode(buffer: ByteBuffer) {
        timeTag = buffer.long
        avatar = ProtocolUtils.readString(buffer)
    }

}
