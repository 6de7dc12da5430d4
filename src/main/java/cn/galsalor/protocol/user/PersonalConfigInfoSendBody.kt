/*
 * Builds the personal config request body, which is only the target uid as an 8-byte long, so
 * length() returns 8 and the array is filled exactly.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/**
 * <b>包路径：</b>:cn.galsalor.protocol.user<br>
 * <b>描述：</b>
 * 个人配置请求
 */
class PersonalConfigInfoSendBody(private val targetUid:Long):SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(targetUid)
        return buffer.array()
    }

    override fun length(): Int = 8
}
