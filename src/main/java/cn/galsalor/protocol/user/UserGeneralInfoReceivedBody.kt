/*
 * Decodes a general-info reply: a 4-byte result code, and only on SUCCESS_CODE the uid and
 * profile.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UserGeneralInfoReceivedBody : ReceivedBody() {

    var resultCode: Int = 0
    var targetUid: Long = 0
    var generalInfo: UserGeneralInfo? = null

    override fun decode(buffer: ByteBuffer) {

        resultCode = buffer.int
        // Otherwise generalInfo stays null on a new instance.
        if (resultCode == SUCCESS_CODE) {
            //用户信息获取成功，执行解析
            targetUid = buffer.long
            generalInfo = UserGeneralInfo.fromBuffer(buffer)
        }
    }
}
