/*
 * Encodes the last snapshot time tag as one big-endian long; length() returns 8, so the allocated
 * buffer fits it exactly.
 */
package cn.galsalor.protocol.snapshot

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class SchoolSnapSendBody(private val lastSnapTimeTag: Long): SendBody() {
    override fun encode(): ByteArray {
        return ByteBuffer.allocate(this.length()).also {
            it.putLong(lastSnapTimeTag)
        }.array()
    }

    override fun length(): Int {
        return 8
    }
}
