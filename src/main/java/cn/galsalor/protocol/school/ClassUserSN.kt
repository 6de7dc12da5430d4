/*
 * Decodes a class user's identity byte followed by a string read through ProtocolUtils.
 */
package cn.galsalor.protocol.school

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

data class ClassUserSN(val identity: Byte, val sn: String) {
    companion object {

        fun fromBuffer(buffer: ByteBuffer): ClassUserSN {
            val identity = buffer.get()
            val sn = ProtocolUtils.readString(buffer)
            return ClassUserSN(identity, sn)
        }
    }
}
