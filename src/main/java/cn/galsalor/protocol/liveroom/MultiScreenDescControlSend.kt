/*
 * Serializes a batch request for multi-screen descriptions: cid, a short count, then one 14-byte
 * record per source in list order.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

internal class MultiScreenDescControlSend(private val cid: Long, private val sources: List<MultiScreenDescControl>) : SendBody() {

    override fun length(): Int {
        // The header is 10 bytes; three sources give 10 + 42 = 52.
        return 8 + 2 + sources.size * (8 + 1 + 4 + 1)
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(cid)
        buffer.putShort(sources.size.toShort())
        sources.forEach {
            buffer.putLong(it.screenSourceUid)
            buffer.put(it.groupId)
            buffer.putInt(it.screenId)
            buffer.put(it.option)
        }
        return buffer.array()
    }
}
