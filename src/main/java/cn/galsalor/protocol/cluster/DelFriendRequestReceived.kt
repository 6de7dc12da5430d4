/*
 * Decodes a friend deletion reply: a status int and, on SUCCESS_CODE only, a flag byte and a
 * short-prefixed list of deleted user IDs.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class DelFriendRequestReceived : ReceivedBody() {

    var resultCode = 0
    var flag = 0.toByte()
    var delUids = listOf<Long>()

    override fun decode(buffer: ByteBuffer) {

        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            flag = buffer.get()
            val size = buffer.short.toInt()
            // A negative count gives zero capacity and the loop runs zero times, so the result is
            // an empty list.
            val list = ArrayList<Long>(size.coerceAtLeast(0))
            for (index in 0 until size) {
                list.add(buffer.long)
            }
            delUids = list
        }
    }
}
