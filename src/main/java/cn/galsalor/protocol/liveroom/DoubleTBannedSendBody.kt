/*
 * Serializes a DoubleTBannedInfo into a binary ban request body: three longs, two single bytes, a
 * short count, then one long per slave cid. length() sizes the buffer that encode() fills in
 * exactly this order.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class DoubleTBannedSendBody(private val bannedInfo: DoubleTBannedInfo): SendBody() {

    override fun length(): Int {
        // Eight bytes each for courseId, sid and cid, one each for operation and opMaster, and two
        // for the count. For example, three slave cids give 28 + 24 = 52 bytes.
        return 8 + 8 + 8 + 1 + 1 + 2 + bannedInfo.slaveCids.size * 8
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(bannedInfo.courseId)
        buffer.putLong(bannedInfo.sid)
        buffer.putLong(bannedInfo.cid)
        buffer.put(bannedInfo.operation)
        buffer.put(bannedInfo.opMaster)
        // The count comes before the ids so the reader knows how many longs follow.
        buffer.putShort(bannedInfo.slaveCids.size.toShort())
        for(cid in bannedInfo.slaveCids) {
            buffer.putLong(cid)
        }
        // The heap buffer's backing array is exactly length() bytes, and the buffer is full after
        // the loop.
        return buffer.array()
    }
}
