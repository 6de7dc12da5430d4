/*
 * Parses the whole access-server list. After the result code, client ISP and location comes a
 * short server count. Each server then gives an int address, a string name, a short-counted port
 * array and a short-counted list of media servers with the same layout but no nesting. Every read
 * advances the one shared buffer in strict wire order, so each field's offset depends on all the
 * variable-length strings and arrays before it.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils

import java.nio.ByteBuffer

class AllAccessServiceReceived : ReceivedBody() {
    var resultCode = 0
    var clientISP = 0
    var clientLocation = 0L
    var serviceGroup: List<AccessServerInfo> = emptyList()


    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        clientISP = buffer.int
        clientLocation = buffer.long
        // Counts are signed 16-bit values; a count of zero gives an empty list and skips its loop.
        val serverCount = buffer.short
        val accessServerInfos = ArrayList<AccessServerInfo>(serverCount.toInt())
        for (i in 0 until serverCount) {
            val serverIP = buffer.int
            val serverName = ProtocolUtils.readString(buffer)
            val portCount = buffer.short
            val ports = ShortArray(portCount.toInt())
            for (j in 0 until portCount) {
                ports[j.toInt()] = buffer.short
            }
            val mediaCount = buffer.short
            val mediaServerInfos = ArrayList<MediaServerInfo>(mediaCount.toInt())
            // Each media entry takes 4 bytes for the address, the name, and 2 bytes for the port
            // count plus 2 bytes per port, so two ports take 2 + 4 bytes.
            for (j in 0 until mediaCount) {
                val mediaIP = buffer.int
                val mediaName = ProtocolUtils.readString(buffer)
                val mediaPortCount = buffer.short
                val mediaPorts = ShortArray(mediaPortCount.toInt())
                for (k in 0 until mediaPortCount) {
                    mediaPorts[k.toInt()] = buffer.short
                }
                mediaServerInfos.add(
                    MediaServerInfo(
                        mediaIP,
                        mediaName,
                        mediaPorts
                    )
                )
            }
            accessServerInfos.add(
                AccessServerInfo(
                    serverIP = serverIP,
                    serverName = serverName,
                    port = ports,
                    mediaServers = mediaServerInfos
                )
            )
        }
        // serviceGroup is assigned only after the whole list has parsed, so an underflow partway
        // through leaves the previous list in place.
        serviceGroup = accessServerInfos
    }
}
