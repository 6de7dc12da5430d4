/*
 * Decodes a text message callback by delegating to RoomTextMessage.fromBuffer; msg stays unset
 * until decode runs.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

/**
 * 文本消息回调.
 */
class RoomTextMessageReceived : ReceivedBody() {
    lateinit var msg: RoomTextMessage

    override fun decode(buffer: ByteBuffer) {
        msg = RoomTextMessage.fromBuffer(buffer)
    }

}
