/*
 * Encodes a snapshot request as only lastSnapTime, one 8-byte long, so length() must stay equal to
 * 8.
 */
package cn.galsalor.protocol.snapshot

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

class ClusterSnapSendBody(private val lastSnapTime : Long) : SendBody() {

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(lastSnapTime)
        return buffer.array()
    }

    override fun length(): Int {
        return 8
    }
}
