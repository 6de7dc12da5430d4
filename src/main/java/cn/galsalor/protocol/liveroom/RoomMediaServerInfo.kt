/*
 * Reads a media server record from a ByteBuffer in a fixed order: three longs, an IP int, a short
 * port count with that many short ports, then an optional name. The IP and ports are grouped into
 * a RoomMediaServerIpInfo before the record is built.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

data class RoomMediaServerInfo(val courseId: Long,
                               val sid: Long,
                               val cid: Long,
                               val serverIpInfo: RoomMediaServerIpInfo,
                               val serverName: String) {


    companion object {

        fun fromBuffer(buffer: ByteBuffer): RoomMediaServerInfo {
            val courseId = buffer.long
            val sid = buffer.long
            val cid = buffer.long
            val serverIP = buffer.int
            // For example, a count of 3 means the fixed part uses 8*3+4+2+3*2 = 36 bytes.
            val portCount = buffer.short.toInt()
            val ports = ShortArray(portCount)
            for (i in 0 until portCount) {
                ports[i] = buffer.short
            }
            val info = RoomMediaServerIpInfo(serverIP, ports)
            // The name is read only if bytes remain after the ports; otherwise it is set to "".
            val name = if (buffer.hasRemaining()) {
                ProtocolUtils.readString(buffer)
            } else {
                ""
            }
            return RoomMediaServerInfo(courseId, sid, cid, info, name)
        }
    }

}
