/*
 * Encodes a uid and a push enable flag into a fixed 9-byte body: 8 bytes of uid, then 1 for true
 * or 0 for false.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class UpdatePushConfigSend(
    private val uid: Long,
    private val pushEnable: Boolean
) : SendBody() {

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(uid)
        buffer.put(if (pushEnable) 1 else 0)
        return buffer.array()
    }

    override fun length(): Int {
        return 9
    }

}
