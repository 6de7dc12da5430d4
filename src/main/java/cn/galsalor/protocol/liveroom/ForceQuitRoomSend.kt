/*
 * Encodes a force-quit request body as only the 8-byte target uid, so length() is a fixed 8.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

class ForceQuitRoomSend(val targetUid: Long) : SendBody() {
    override fun encode(): ByteArray {
        return ByteBuffer.allocate(length()).apply {
            putLong(targetUid)
        }.array()
    }

    override fun length(): Int = 8
}
