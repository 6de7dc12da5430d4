/*
 * Decodes a 4-byte result code, an 8-byte class ID, then a one-byte count followed by that many
 * 4-byte command values.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class SetNotReceivingCommandReceived : ReceivedBody() {
    var resultCode: Int = 0

    var classId: Long = 0

    var commands: IntArray? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int

        classId = buffer.long

        // The count is unsigned, so a byte of 0xFF means 255 commands rather than -1.
        val len = buffer.get().toInt() and 0xFF

        val cmd = ArrayList<Int>(len)
        for (i in 0 until len) {
            cmd.add(buffer.int)
        }

        this.commands = cmd.toIntArray()
    }
}
