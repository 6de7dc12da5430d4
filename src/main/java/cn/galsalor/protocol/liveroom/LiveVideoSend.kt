/*
 * Encodes a video packet in the same mixed byte order that LiveVideoData.fromBuffer reads, so the
 * two must change together.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer
import java.nio.ByteOrder

class LiveVideoSend(private val data: LiveVideoData) : SendBody() {

    override fun length(): Int {
        // The header is 27 fixed bytes, plus one fps byte on the first packet, then the payload:
        // index 0 with 1000 bytes gives 1028.
        return 8 + 1 + 1 + 1 + 4 + 4 + 2 + 2 + 2 + 2 + (if (data.index.toInt() == 0) {
            1
        } else {
            0
        }) + data.data.size
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(data.cid)
        buffer.put(data.groupId)
        buffer.put(data.channelId)
        buffer.put(data.type)
        buffer.putInt(data.dataSize)
        // This must come after the dataSize put. Switching earlier would write the leading header
        // fields little-endian.
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(data.sequence)
        buffer.putShort(data.count)
        buffer.putShort(data.index)
        buffer.putShort(data.bodyMaxSize)
        buffer.putShort(data.bodySize)
        // Only the first fragment carries fps, matching the branch in length().
        if (data.index.toInt() == 0) {
            buffer.put(data.fps)
        }
        buffer.put(data.data)
        return buffer.array()
    }

}
