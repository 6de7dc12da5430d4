/*
 * Serialises a list of OfflineAck entries as a count followed by fixed-width records.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class OfflineAckSend(
    private val acks:List<OfflineAck>
) : SendBody() {
    override fun length(): Int {
        // A 2-byte count plus 20 bytes per ack (8 + 4 + 4 + 4), so 3 acks give 62 bytes.
        return 2 + acks.size * 20
    }

    override fun encode(): ByteArray {
        val byteBuffer = ByteBuffer.allocate(length())
        // The count is narrowed to a short.
        byteBuffer.putShort(acks.size.toShort())
        acks.forEach {
            byteBuffer.putLong(it.sourceUid)
            byteBuffer.putInt(it.command)
            byteBuffer.putInt(it.sequence)
            byteBuffer.putInt(it.dataLength)
        }
        return byteBuffer.array()
    }
}
