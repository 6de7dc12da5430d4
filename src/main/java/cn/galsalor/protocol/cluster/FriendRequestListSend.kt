/*
 * Encodes a friend-request sync request as the single 8-byte lastTimeTag, so length() returns 8
 * and fills the buffer exactly.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

class FriendRequestListSend(val lastTimeTag: Long) : SendBody() {

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(this.lastTimeTag)
        return buffer.array()
    }

    override fun length(): Int {
        return 8
    }

}
