/*
 * Encodes RetransmitData in the layout that RetransmitReceived decodes: two longs, an int count,
 * then each sequence as an int.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

class RetransmitSend(private val data: RetransmitData) : SendBody() {
    /**
     * Two 8-byte ids, a 4-byte count and 4 bytes per sequence. For example, three sequences give 8
     * + 8 + 4 + 12 = 32 bytes.
     */
    override fun length() = 8 + 8 + 4 + data.sequences.size * 4

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())

        buffer.putLong(data.cid)
        buffer.putLong(data.sourceUid)

        buffer.putInt(data.sequences.size)
        data.sequences.forEach {
            buffer.putInt(it)
        }

        return buffer.array()
    }

}
