/*
 * Serializes a MolePalette into a fixed-size big-endian body: length() counts the exact bytes,
 * then encode() allocates that many and writes the header and then each palette in list order.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * Room mole palette which posted to server.
 *
 * @property roomMole Room mole palette.
 * @property feedback Feedback.
 */
class MolePaletteSend constructor(
    private val roomMole: MolePalette,
    private var feedback: Byte = 0
) : SendBody() {

    override fun length(): Int {
        var size = 0
        for (palette in roomMole.palettes) {
            // Each palette takes its color bytes plus 15 for the zero byte, long uid, short stamp
            // and int data length, so a 3-byte color with 10 data bytes adds 28.
            size += ProtocolUtils.getStringByteLength(palette.color) + 15 + palette.data.size
        }
        // The 30-byte header is three longs, groupId, feedback and the int palette count; if this
        // total drifts from what encode writes, the fixed buffer overflows or leaves trailing
        // zeros.
        size += 30
        return size
    }

    override fun encode(): ByteArray {
        val buffer: ByteBuffer = ByteBuffer.allocate(length())
        buffer.putLong(roomMole.courseId)
        buffer.putLong(roomMole.sid)
        buffer.putLong(roomMole.cid)
        buffer.put(roomMole.groupId)
        buffer.put(feedback)

        buffer.putInt(roomMole.palettes.size)
        for (palette in roomMole.palettes) {
            buffer.put(ProtocolUtils.toByteArray(palette.color))
            buffer.put(0.toByte())
            buffer.putLong(palette.boundUid)
            buffer.putShort(palette.stamp)
            buffer.putInt(palette.data.size)
            buffer.put(palette.data)
        }
        return buffer.array()
    }

}
