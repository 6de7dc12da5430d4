/*
 * Encodes a media-server connect request from a MediaConnectInfo, ending with a zero-terminated
 * client flag string.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

class ConnectMediaServerSend(private val media: MediaConnectInfo):SendBody() {

    /**
     * 31 is three longs (24), the client type int (4), the OS flag, the socket type and the
     * terminator; a 5-byte flag gives 36.
     */
    override fun length(): Int = 31 + ProtocolUtils.getStringByteLength(media.clientFlag)

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(media.cid)
        buffer.putLong(media.courseId)
        buffer.putLong(media.sid)
        buffer.putInt(media.clientType.value)
        buffer.put(media.clientOsFlag)
        // The socket type is narrowed to one byte, which the reply side reads back with a 0xFF
        // mask.
        buffer.put(media.socketType.value.toByte())
        buffer.put(ProtocolUtils.toByteArray(media.clientFlag))
        buffer.put(0.toByte())
        return buffer.array()
    }
}
