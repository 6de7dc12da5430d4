/*
 * Decodes a response listing media servers. The fields after the result code are read only on
 * success; otherwise they keep their defaults of zero and an empty list.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class RoomAllMediaServerInfoReceived : ReceivedBody() {
    var resultCode: Int = 0
    var clientISP: Int = 0
    var clientLocation: Long = 0
    var serverInfos: List<RoomMediaInfo> = listOf()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.getInt()
        if (resultCode == SUCCESS_CODE) {
            clientISP = buffer.getInt()
            clientLocation = buffer.getLong()
            val serverInfoSize = buffer.getShort().toInt()
            // Each RoomMediaInfo.fromBuffer call advances the shared buffer, so entries come out
            // in wire order.
            serverInfos = MutableList(serverInfoSize) { RoomMediaInfo.fromBuffer(buffer) }
        }
    }
}
