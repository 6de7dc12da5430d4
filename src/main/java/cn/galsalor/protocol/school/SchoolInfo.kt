/*
 * Decodes one school record from a received buffer into an immutable value. Fixed-width numbers
 * come first, then a run of strings read through ProtocolUtils, then a trailing int.
 */
package cn.galsalor.protocol.school

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

data class SchoolInfo(val sid: Long, val timeTag: Long, val status: Byte, val type: Short,
                      val authentication: Byte, val attribute: Int, val ownerUserName: String,
                      val ownerTrueName: String, val ownerIDCard: String, val ownerMobile: String,
                      val name: String, val photoUrl: String, val notice: String, val brief: String,
                      val createTime: Int) {
    companion object {
        /**
         * Reads from the buffer's current position and leaves it just past createTime. Kotlin
         * evaluates named arguments in the order they are written, so reordering them would shift
         * every later read. The fixed-width part takes 8+8+1+2+1+4 = 24 bytes before the first
         * string.
         */
        fun fromBuffer(buffer: ByteBuffer): SchoolInfo {
            return SchoolInfo(
                    sid = buffer.long, timeTag = buffer.long, status = buffer.get(), type = buffer.short,
                    authentication = buffer.get(), attribute = buffer.int, ownerUserName = ProtocolUtils.readString(buffer),
                    ownerTrueName = ProtocolUtils.readString(buffer), ownerIDCard = ProtocolUtils.readString(buffer),
                    ownerMobile = ProtocolUtils.readString(buffer), name = ProtocolUtils.readString(buffer),
                    photoUrl = ProtocolUtils.readString(buffer), notice = ProtocolUtils.readString(buffer),
                    // the string after brief is read and discarded
                    brief = ProtocolUtils.readString(buffer).also { ProtocolUtils.readString(buffer) },
                    createTime = buffer.getInt())
        }
    }
}
