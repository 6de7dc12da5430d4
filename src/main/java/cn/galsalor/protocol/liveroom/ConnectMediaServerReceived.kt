/*
 * Decodes the result of a media-server connect, filling connection details only on success.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.basic.ClientType
import cn.galsalor.protocol.basic.SocketType

import java.nio.ByteBuffer

class ConnectMediaServerReceived:ReceivedBody() {

    /**
     * Remains null unless the result code equals SUCCESS_CODE.
     */
    var mediaConnectInfo:MediaConnectInfo? = null

    var resultCode = 0

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.getInt()
        if (resultCode == SUCCESS_CODE) {
            // The socket byte is masked with 0xFF so that byte -1 maps to 255; the client flag is
            // optional and becomes an empty string when no bytes remain.
            mediaConnectInfo = MediaConnectInfo(buffer.getLong(),buffer.getLong(),buffer.getLong(), ClientType.valueOf(buffer.getInt()),buffer.get(), SocketType.valueOf(buffer.get().toInt() and 0XFF),if (buffer.hasRemaining()) ProtocolUtils.readString(buffer) else "")
        }
    }
}
