/*
 * Decodes the reply to a personal config request: an int result code, then, only on success, the
 * target uid and a config block.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * <b>包路径：</b>:cn.galsalor.protocol.user<br>
 * <b>描述：</b>
 * 个人配置信息接收结果
 */
class PersonalConfigInfoReceivedBody: ReceivedBody() {
    var resultCode = 0
    var targetUid = 0L
    var configInfo:PersonalConfigInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if(resultCode == SUCCESS_CODE){
            targetUid = buffer.long
            // Arguments are read left to right; privacyFlag is 0 when the body ends early.
            configInfo = PersonalConfigInfo(buffer.long,buffer.get(),buffer.get(), buffer.long,if (buffer.hasRemaining()) buffer.long else 0)
        }
    }
}
