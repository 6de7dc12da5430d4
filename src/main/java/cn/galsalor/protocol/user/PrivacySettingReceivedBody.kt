/*
 * Decodes a privacy setting reply: the result code, the target uid and the config block are all
 * read in sequence, without checking the result code first.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * <b>包路径：</b>:cn.galsalor.protocol.user<br>
 */
class PrivacySettingReceivedBody: ReceivedBody() {
    var resultCode = 0
    var targetUid = 0L
    var config: PersonalConfigInfo? = null
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        targetUid = buffer.long
        config = PersonalConfigInfo(buffer.long,buffer.get(),buffer.get(), buffer.long,if (buffer.hasRemaining()) buffer.long else 0)
    }
}
