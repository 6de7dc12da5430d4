/*
 * Decodes a contact request notice in wire order: sender uid, a string read with
 * ProtocolUtils.readString, then an int timestamp.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

// 添加基友请求通知
class AddContactRequestNotify : ReceivedBody() {
    var sourceUid: Long = 0L
    var timestamp: Int = 0
    var requestMsg: String = ""

    override fun decode(buffer: ByteBuffer) {
        sourceUid =  buffer.getLong()
        requestMsg =  ProtocolUtils.readString(buffer)
        timestamp =  buffer.getInt()
    }
}
