/*
 * Decodes a user search reply; on success it reads the uid and the general info.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * <b>包路径：</b>:cn.galsalor.protocol.user<br>
 * <b>描述：</b>
 * 搜索用户接收体
 */
class SearchUserReceivedBody : ReceivedBody() {
    var resultCode = 0
    var uid = 0L
    var generalInfo:UserGeneralInfo? = null
    var privacyFlag = 0L
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if(resultCode == SUCCESS_CODE){
            uid = buffer.long
            generalInfo = UserGeneralInfo.fromBuffer(buffer)
            // The trailing privacy flag is optional: if the body ends after the general info,
            // privacyFlag keeps 0.
            if(buffer.hasRemaining()){
                privacyFlag = buffer.long
            }
        }
    }


}
