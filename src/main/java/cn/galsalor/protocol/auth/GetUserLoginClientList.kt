/*
 * Decodes a list of a user's logged-in clients: a result code, a 32-bit count, then that many
 * client records, each including its login time.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

class GetUserLoginClientList : ReceivedBody() {
    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        // The count is read once, before any record; a count of zero or less gives an empty list.
        clientList = (0 until buffer.int).map {
            ClientInfo(buffer.int,
                    ProtocolUtils.readString(buffer),
                    ProtocolUtils.readString(buffer),
                    buffer.get(),
                    buffer.int,
                    buffer.int,
                    buffer.get(),
                    buffer.long,
                    buffer.long,
                    buffer.long)
        }
    }

    var resultCode: Int = 0
    var clientList: List<ClientInfo> = emptyList()
}
