/*
 * Decodes a notification of clients' classroom state: a 16-bit count, that many client records,
 * then the server time.
 */
package cn.galsalor.protocol.auth

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

//客户端课堂状态改变通知
class ClientClassRoomStatusChangedNotify : ReceivedBody() {
    var clientList: List<ClientInfo> = emptyList()
    var serverTime: Int = 0
    override fun decode(buffer: ByteBuffer) {
        val clientCount = buffer.short.toInt()
        clientList = (0 until clientCount).map {
            // Kotlin evaluates arguments left to right, which matches the wire order; login time
            // is not read here and is set to 0.
            ClientInfo(buffer.int,
                    ProtocolUtils.readString(buffer),
                    ProtocolUtils.readString(buffer),
                    buffer.get(),
                    buffer.int,
                    0,
                    buffer.get(),
                    buffer.long,
                    buffer.long,
                    buffer.long)
        }
        serverTime = buffer.int
    }

}
