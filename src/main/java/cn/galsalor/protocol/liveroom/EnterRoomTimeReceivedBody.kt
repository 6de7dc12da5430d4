/*
 * Decodes the enter-time reply: a result code and, on SUCCESS_CODE, an int count followed by that
 * many entries, each a byte and an int wrapped in IdentityLiteEnterTime.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class EnterRoomTimeReceivedBody : ReceivedBody() {

    var resultCode = 0
    var identityTimes: List<IdentityLiteEnterTime> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int

        if(resultCode == SUCCESS_CODE) {
            val count = buffer.int
            // The initial capacity is clamped to between 0 and the remaining bytes, so a huge
            // count cannot force a large up-front allocation. With a negative count, repeat runs
            // zero times.
            val times = ArrayList<IdentityLiteEnterTime>(count.coerceIn(0, buffer.remaining()))

            repeat(count) {
                // Arguments are evaluated left to right, so the byte is read before the int.
                times += IdentityLiteEnterTime(buffer.get(), buffer.int)
            }
            identityTimes = times
        }
    }
}
