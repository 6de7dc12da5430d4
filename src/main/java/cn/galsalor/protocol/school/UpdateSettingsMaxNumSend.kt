/*
 * Encodes a max-number setting request as four big-endian longs and one int.
 * UpdateSettingsMaxNumReceived reads the same order back after its response code.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class UpdateSettingsMaxNumSend(private val sid: Long, private val courseId: Long,
                               private val cid: Long, private val settingFlag: Long,
                               private val maxNum: Int) : SendBody() {

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(sid)
        buffer.putLong(courseId)
        buffer.putLong(cid)
        buffer.putLong(settingFlag)
        buffer.putInt(maxNum)
        return buffer.array()
    }

    /**
     * 8*4 + 4 = 36 bytes, so encode() fills the allocated buffer exactly. Adding a field without
     * updating this sum makes a put throw BufferOverflowException.
     */
    override fun length() = 8 * 4 + 4
}
