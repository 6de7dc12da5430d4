/*
 * Encodes an exit request as the target user ID alone: a single big-endian long in an 8-byte
 * buffer.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class ExitContactGroupSend(private val targetUid: Long) : SendBody() {

    override fun encode(): ByteArray {

        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(targetUid)
        return buffer.array()
    }

    override fun length(): Int {
        return 8
    }
}
