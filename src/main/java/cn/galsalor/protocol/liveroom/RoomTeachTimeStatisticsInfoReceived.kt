/*
 * Decodes the statistics reply: a 4-byte result code, and only when it equals SUCCESS_CODE the
 * statistics body; otherwise statisticsInfo stays null.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class RoomTeachTimeStatisticsInfoReceived:ReceivedBody() {
    var resultCode: Int = 0
    var statisticsInfo: RoomTeachTimeStatisticsInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            statisticsInfo= RoomTeachTimeStatisticsInfo.fromBuffer(buffer)
        }
    }

}
