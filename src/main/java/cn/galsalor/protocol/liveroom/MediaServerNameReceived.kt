/*
 * Decodes a media server name reply: a result code, then the name only when that code equals
 * SUCCESS_CODE.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

/**
 * 媒体服务器名称
 */
class MediaServerNameReceived : ReceivedBody() {

    var resultCode = 0
    var serverName = ""

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        // Any other code leaves serverName unchanged.
        if(resultCode == SUCCESS_CODE) {
            serverName = ProtocolUtils.readString(buffer)
        }
    }
}
