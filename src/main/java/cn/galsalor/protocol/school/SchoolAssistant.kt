/*
 * Holds one assistant entry read from 12 bytes: uid as a long, then right as an int.
 */
package cn.galsalor.protocol.school

import java.nio.ByteBuffer

data class SchoolAssistant (
    val uid: Long,
    val right: Int
) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer): SchoolAssistant {
            val uid = buffer.long
            val right = buffer.int
            return SchoolAssistant(uid, right)
        }
    }
}
