/*
 * Decodes the reply to a general info update: a result code, then, on success, the target uid and
 * a UserGeneralInfo; otherwise these stay 0 and null.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * <b>包路径：</b>:cn.galsalor.protocol.user<br>
 * <b>描述：</b>
 * 改变个人常规信息接收体
 */
class UpdatePersonalGeneralInfoReceived : ReceivedBody() {
    var resultCode = 0
    var targetUid = 0L
    var generalInfo:UserGeneralInfo? = null
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if(resultCode == SUCCESS_CODE){
            targetUid = buffer.long
            generalInfo = UserGeneralInfo.fromBuffer(buffer)
        }
    }


}
