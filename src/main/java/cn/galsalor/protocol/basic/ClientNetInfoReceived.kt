/*
 * Decodes a client network-info reply. Only when the result code equals SUCCESS_CODE are the
 * remaining fields read into netInfo; otherwise netInfo stays null.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.utils.IPv4IntTransformer
import java.nio.ByteBuffer

class ClientNetInfoReceived : ReceivedBody() {
    var resultCode = 0
    var netInfo: NetInfo? = null
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            val needQuery = buffer.get().toInt() == 1
            val cdnGroupId = buffer.int
            // Masking reads the short as unsigned, so 0xFFFF gives 65535 rather than -1.
            val cnlineIpLength = buffer.short.toInt() and 0xFFFF
            // The IP text is derived from cdnGroupId by IPv4IntTransformer, not read as a separate
            // field.
            val cnlineIp: String = IPv4IntTransformer.integer2Ip(cdnGroupId)
            var uid = 0
            var classId = 0L
            // uid and classId are optional trailing fields. When no bytes remain, they stay 0.
            netInfo = if (buffer.hasRemaining()) {
                uid = buffer.int
                classId = buffer.long
                NetInfo(needQuery, cdnGroupId, cnlineIp, cnlineIpLength, uid, classId)
            } else {
                NetInfo(needQuery, cdnGroupId, cnlineIp, cnlineIpLength, uid, classId)
            }
        }
    }
}
