/*
 * Encodes an audio frame as a 15-byte big-endian header ending in the payload length, followed by
 * the raw payload.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

class LiveAudioSend(private val data: LiveAudioData) : SendBody() {

    override fun length(): Int {
        return 8 + 1 + 1 + 1 + 4 + data.data.size
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(data.cid)
        buffer.put(data.groupId)
        buffer.put(data.channelId)
        buffer.put(data.type)
        // The length prefix marks where the payload ends: a 100-byte payload gives length() of
        // 115.
        buffer.putInt(data.data.size)
        buffer.put(data.data)
        return buffer.array()
    }

}
