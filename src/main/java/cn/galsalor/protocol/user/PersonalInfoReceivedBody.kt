/*
 * Decodes the full personal info reply: a result code, then, on success, the uid, the config block
 * and the general info, in that fixed order.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * <b>包路径：</b>:cn.galsalor.protocol.user<br>
 * <b>描述：</b>
 * 个人信息接收结果
 */
class PersonalInfoReceivedBody : ReceivedBody() {
    var resultCode = 0
    var targetUid = 0L
    var generalInfo: UserGeneralInfo? = null
    var configInfo:PersonalConfigInfo? = null


    override fun decode(buffer: ByteBuffer){
        resultCode = buffer.int
        if(resultCode == SUCCESS_CODE){
            targetUid = buffer.long
            // If any bytes are left here, the privacy flag is read, so general info is decoded
            // only after it.
            configInfo = PersonalConfigInfo(buffer.long,buffer.get(),buffer.get(), buffer.long,if (buffer.hasRemaining()) buffer.long else 0)
            generalInfo = UserGeneralInfo.fromBuffer(buffer)
        }
    }

}
