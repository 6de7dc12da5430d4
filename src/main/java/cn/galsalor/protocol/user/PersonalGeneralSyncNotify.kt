/*
 * Decodes a pushed general info change by handing the whole buffer to UserGeneralInfo.fromBuffer,
 * with no result code or uid first.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * <b>包路径：</b>:cn.galsalor.protocol.user<br>
 * <b>描述：</b>
 * 个人常规信息变动通知
 */
class PersonalGeneralSyncNotify:ReceivedBody() {
    lateinit var generalInfo:UserGeneralInfo
    override fun decode(buffer: ByteBuffer) {
        generalInfo = UserGeneralInfo.fromBuffer(buffer)
    }
}
