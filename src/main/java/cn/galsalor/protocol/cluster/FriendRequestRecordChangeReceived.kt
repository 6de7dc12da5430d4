/*
 * Decodes a push of friend-request changes: an int count, kept in requestNum, followed by that
 * many FriendRequestRecordChange entries.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class FriendRequestRecordChangeReceived: ReceivedBody() {

    var requestNum = 0
    var list : List<FriendRequestRecordChange> = listOf()

    override fun decode(buffer: ByteBuffer) {
        val number = buffer.int
        requestNum = number
        // Capacity is capped by the remaining bytes, and a negative count leaves the list empty.
        list = ArrayList(number.coerceIn(0, buffer.remaining()))
        for (i in 0 until number) {
            val item = FriendRequestRecordChange.fromBuffer(buffer)
            (list as ArrayList).add(item)
        }
    }

}
