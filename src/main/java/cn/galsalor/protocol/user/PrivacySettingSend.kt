/*
 * Builds a 17-byte privacy setting request: the target uid, the privacy flag, then one operation
 * byte; length() must stay equal to these writes.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/**
 * <b>包路径：</b>:cn.galsalor.protocol.user<br>
 */
class PrivacySettingSend(private val targetUid:Long,private val privacyFlag:Long,private val operation:Byte):SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(targetUid)
        buffer.putLong(privacyFlag)
        buffer.put(operation)
        return buffer.array()
    }

    override fun length(): Int = 8 + 8 + 1
}
