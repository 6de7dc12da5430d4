/*
 * Writes one MultiScreenControlSignal as an 18-byte body, in the order
 * MultiScreenControlSignal.fromBuffer reads it back.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/**
 * 多屏控制信令.
 *
 * @property signal 多屏控制信令
 */
class MultiScreenControlSignalSend constructor(
        private val signal: MultiScreenControlSignal
) : SendBody() {

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(signal.cid)
        buffer.put(signal.groupId)
        buffer.putInt(signal.screenId)
        buffer.putInt(signal.screenVersion)
        buffer.put(signal.controlOption)
        return buffer.array()
    }

    /**
     * Sums the field widths in encode order (long cid, byte group, two ints, byte option); encode
     * allocates exactly this size.
     */
    override fun length(): Int = 8 + 1 + 4 + 4 + 1

}
