/*
 * Decodes a retransmit body as two longs, then a 4-byte count followed by that many 4-byte
 * sequence numbers.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class RetransmitReceived : ReceivedBody() {
    /**
     * Set only by decode, so reading it earlier throws.
     */
    lateinit var data: RetransmitData

    override fun decode(buffer: ByteBuffer) {
        val cid = buffer.getLong()
        val sourceUid = buffer.getLong()
        val sequences = IntArray(buffer.getInt()) {
            buffer.getInt()
        }
        data = RetransmitData(cid, sourceUid, sequences)
    }
}
