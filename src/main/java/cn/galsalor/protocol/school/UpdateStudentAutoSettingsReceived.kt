/*
 * Decodes the reply to a student auto-setting update: response code, ids, setting flag and the
 * auto-set byte.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UpdateStudentAutoSettingsReceived : ReceivedBody() {
    var rspCode = 0
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    var settingFlag = 0L
    var autoSet: Byte = 0

    /**
     * Reads all fields in order whatever the code, 4 + 8*4 + 1 = 37 bytes in total.
     */
    override fun decode(buffer: ByteBuffer) {
        rspCode = buffer.int
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        settingFlag = buffer.long
        autoSet = buffer.get()
    }
}
