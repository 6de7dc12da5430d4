/*
 * Encodes the enter-room request: three ids, the client type, an OS flag byte, a zero-terminated
 * client flag string, an equipments long and a zero-terminated alias. length() adds up each
 * field's size, measuring both strings with ProtocolUtils.getStringByteLength. encode() writes the
 * fields in that same order, so the allocated buffer fills exactly to its end.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class EnterRoomSend(
        private val courseId: Long,
        private val sid: Long,
        private val cid: Long,
        private val clientType: Int,
        private val clientOsFlag: Byte,
        private val clientFlag: String,
        private val equipments: Long,
        private val alias: String
) : SendBody() {
    override fun length(): Int {
        // For example, a client flag of 5 bytes and an alias of 3 give 24 + 4 + 1 + (5 + 1) + 8 +
        // (3 + 1) = 47 bytes. This relies on getStringByteLength counting the same bytes that
        // toByteArray produces.
        return 8 + 8 + 8 +
                4 +           /*client type*/
                1 +           /*client os*/
                ProtocolUtils.getStringByteLength(clientFlag) + 1 /*with 0x0*/ +
                8 +                     /*equipments*/
                ProtocolUtils.getStringByteLength(alias) + 1    /*with 0x0*/
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(this.courseId)
        buffer.putLong(this.sid)
        buffer.putLong(this.cid)
        buffer.putInt(this.clientType)
        buffer.put(clientOsFlag)
        buffer.put(ProtocolUtils.toByteArray(clientFlag))
        // Writes the zero byte that ends the client flag, which the +1 in length() allows for.
        buffer.put(0.toByte())
        buffer.putLong(equipments)
        buffer.put(ProtocolUtils.toByteArray(alias))
        buffer.put(0.toByte())
        return buffer.array()
    }
}
