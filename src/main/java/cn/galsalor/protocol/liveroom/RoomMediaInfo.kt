/*
 * Decodes a media server's name and its list of IP entries. Each entry holds a 4-byte address and
 * a port list led by a 2-byte count.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

data class RoomMediaInfo(
        val serverName: String,
        val serverIpInfos: List<RoomMediaServerIpInfo>
) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer): RoomMediaInfo {
            return RoomMediaInfo(
                    serverName = ProtocolUtils.readString(buffer),
                    serverIpInfos = (buffer.short.toInt()).let { length ->
                        ArrayList<RoomMediaServerIpInfo>(length).also { list ->
                            repeat(length) {
                                // The address stays a raw 4-byte int, as read from the buffer.
                                val ipAddress = buffer.int
                                // This 2-byte value gives how many 2-byte ports follow for this
                                // address.
                                val ipPortsLength = buffer.short.toInt()
                                val ipPorts = ShortArray(ipPortsLength).also { ports ->
                                    repeat(ipPortsLength) {
                                        ports[it] = buffer.short
                                    }
                                }
                                list.add(RoomMediaServerIpInfo(ipAddress, ipPorts))
                            }
                        }
                    }
            )
        }
    }
}
