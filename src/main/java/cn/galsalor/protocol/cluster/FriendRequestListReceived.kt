/*
 * Decodes a friend-request sync reply: result code, two time tags, fragment counters, then a
 * count-prefixed run of FriendRequestItem entries.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class FriendRequestListReceived : ReceivedBody() {

    var resultCode = 0
    var nextTimeTag: Long = 0      //下一次同步时使用
    var lastTimeTag: Long = 0      //本地最新好友时间戳
    var fragmentNum: Short = 0
    var fragmentIndex: Short = 0

    var list : List<FriendRequestItem> = listOf()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        nextTimeTag = buffer.long
        lastTimeTag = buffer.long
        fragmentNum = buffer.short
        fragmentIndex = buffer.short
        val number = buffer.int
        // Initial capacity is clamped to the bytes left, so a negative count gives capacity 0 and
        // the loop below runs zero times.
        list = ArrayList(number.coerceIn(0, buffer.remaining()))
        for (i in 0 until number) {
            val item = FriendRequestItem.fromBuffer(buffer)
            (list as ArrayList).add(item)
        }
    }


}
