/*
 * Builds a general info update request: the target uid, then the nickname, a gender byte, the
 * birthday, the location and the sign, with each string written through ProtocolUtils and closed
 * by a zero byte.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * <b>包路径：</b>:cn.galsalor.protocol.user<br>
 * <b>描述：</b>
 * 改变个人常规信息请求体
 */
class UpdatePersonalGeneralInfoSend(private val targetUid:Long,
                                    private val nickname:String,
                                    private val gender:Byte,
                                    private val birthday:String,
                                    private val location:String,
                                    private val sign:String):SendBody() {
    /**
     * The 8 + 1 + 4 covers the uid, the gender byte and four terminators; if the four strings take
     * 10 bytes, the buffer is 23 bytes.
     */
    override fun length(): Int = 0.plus(8 + 1 + 4)
                                    .plus(ProtocolUtils.getStringByteLength(nickname) + ProtocolUtils.getStringByteLength(birthday) + ProtocolUtils.getStringByteLength(location) + ProtocolUtils.getStringByteLength(sign))
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(targetUid)
        buffer.put(ProtocolUtils.toByteArray(nickname))
        buffer.put(0.toByte())
        // Gender sits between the nickname and the birthday, so the order of the puts must not
        // change.
        buffer.put(gender)
        buffer.put(ProtocolUtils.toByteArray(birthday))
        buffer.put(0.toByte())
        buffer.put(ProtocolUtils.toByteArray(location))
        buffer.put(0.toByte())
        buffer.put(ProtocolUtils.toByteArray(sign))
        buffer.put(0.toByte())
        return buffer.array()
    }
}
