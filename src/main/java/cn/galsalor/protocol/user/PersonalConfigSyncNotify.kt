/*
 * Decodes a pushed config change into PersonalConfigInfo; unlike the request reply, it has no
 * result code or uid, and privacyFlag is 0 if it is absent.
 */
package cn.galsalor.protocol.user

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * <b>包路径：</b>:cn.galsalor.protocol.user<br>
 * <b>描述：</b>
 * 个人配置信息修改推送
 */
class PersonalConfigSyncNotify: ReceivedBody() {
    lateinit var configInfo:PersonalConfigInfo
    override fun decode(buffer: ByteBuffer) {
        configInfo = PersonalConfigInfo(buffer.long,buffer.get(),buffer.get(), buffer.long,if (buffer.hasRemaining()) buffer.long else 0)
    }
}
