/*
 * Serializes a multi-screen control request into a big-endian buffer: a 19-byte header (cid,
 * groupId, screenId, screenVersion, block count), then one record per block. The buffer size comes
 * from length(), so it must change along with encode().
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

internal class MultiScreenDataRequestSend(private val data: MultiScreenControlData) : SendBody() {

    override fun length(): Int {
        // Each block takes 8 fixed bytes plus one per packet offset; one block with 3 offsets
        // gives 19 + 11 = 30 bytes.
        return 18 + data.blocks.sumBy { it.packetOffsets.size + 8 } + 1
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(data.cid)
        buffer.put(data.groupId)
        buffer.putInt(data.screenId)
        buffer.putInt(data.screenVersion)
        buffer.putShort(data.blocks.size.toShort())
        data.blocks.forEach {
            buffer.putShort(it.blockOffset)
            buffer.putInt(it.blockVersion)
            buffer.put(it.totalPacketNumber)
            buffer.put(it.packetOffsets.size.toByte())
            buffer.put(it.packetOffsets)
        }
        return buffer.array()
    }
}
