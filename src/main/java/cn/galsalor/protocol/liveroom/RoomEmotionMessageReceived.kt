/*
 * Decodes an incoming body into a RoomEmotionMessage, so msg stays uninitialised, and reading it
 * throws, until decode has run.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class RoomEmotionMessageReceived : ReceivedBody() {
    lateinit var msg:RoomEmotionMessage
    override fun decode(buffer: ByteBuffer) {
        msg = RoomEmotionMessage.fromBuffer(buffer)
    }
}
