/*
 * Decodes a custom room message by passing the whole parse to RoomCustomMessage.fromBuffer; msg
 * stays unset until decode runs.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class RoomCustomMessageReceived : ReceivedBody() {
    lateinit var msg: RoomCustomMessage

    override fun decode(buffer: ByteBuffer) {
        msg = RoomCustomMessage.fromBuffer(buffer)
    }
}
