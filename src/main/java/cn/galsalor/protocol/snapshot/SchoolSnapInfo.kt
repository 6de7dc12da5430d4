/*
 * Reads two consecutive longs, sid then timestamp, as one snapshot record.
 */
package cn.galsalor.protocol.snapshot

import java.nio.ByteBuffer

data class SchoolSnapInfo(val sid: Long, val timestamp: Long){
    companion object {
        fun fromBuffer(buffer: ByteBuffer): SchoolSnapInfo {
            return SchoolSnapInfo(buffer.long, buffer.long)
        }
    }
}
