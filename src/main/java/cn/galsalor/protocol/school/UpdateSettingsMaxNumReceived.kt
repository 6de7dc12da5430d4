/*
 * Decodes the reply to a max-number setting update: an int response code, then the ids, setting
 * flag and max number.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UpdateSettingsMaxNumReceived : ReceivedBody() {
    var rspCode = 0
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    var settingFlag = 0L
    var maxNum = 0

    /**
     * Reads every field whatever the code, consuming 4 + 8*4 + 4 = 40 bytes.
     */
    override fun decode(buffer: ByteBuffer) {
        rspCode = buffer.int
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        settingFlag = buffer.long
        maxNum = buffer.int
    }

}
