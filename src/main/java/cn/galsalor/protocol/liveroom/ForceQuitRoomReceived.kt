/*
 * Decodes a force-quit reply: a 4-byte result code, then an 8-byte target uid, in that order.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class ForceQuitRoomReceived : ReceivedBody() {
    var resultCode: Int = 0
    var targetUid: Long = 0
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        targetUid = buffer.long
    }
}
