/*
 * Encodes a student auto-setting request as four big-endian longs plus one auto-set byte.
 * UpdateStudentAutoSettingsReceived reads the same order back after its response code.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class UpdateStudentAutoSettingsSend(private val sid: Long, private val courseId: Long,
                                    private val cid: Long, private val settingFlag: Long,
                                    private val autoSet: Byte) : SendBody() {

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(sid)
        buffer.putLong(courseId)
        buffer.putLong(cid)
        buffer.putLong(settingFlag)
        buffer.put(autoSet)
        return buffer.array()
    }

    /**
     * 8*4 + 1 = 33 bytes, which encode() allocates exactly. Changing a field's width in encode()
     * without updating this sum leaves the buffer too small or too large.
     */
    override fun length() = 8 * 4 + 1
}
