/*
 * Encodes the class ID and the command list as an 8-byte ID, a one-byte count and one 4-byte
 * integer per command, into a buffer sized by length().
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/**
 * 设置群组不接收的消息
 * @param  classId: class ID
 * @param  commands: 不接收的消息列表
 */
class SetNotReceivingCommandSend constructor(
        private val classId: Long,
        private val commands: IntArray
) : SendBody() {

    override fun length(): Int {
        // Example: 3 commands give 4*3 + 8 + 1 = 21 bytes, exactly what encode writes.
        return 4 * commands.size + 8 + 1
    }

    override fun encode(): ByteArray {
        val localBuffer = ByteBuffer.allocate(length())
        localBuffer.putLong(classId)
        // Only the low 8 bits of the size are written.
        localBuffer.put(commands.size.toByte())
        commands.forEach { localBuffer.putInt(it) }
        return localBuffer.array()
    }
}
