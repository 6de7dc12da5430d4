/*
 * Encodes a laser pen stroke in the layout that LaserPenData.fromBuffer reads, using the default
 * big-endian order.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

class LaserPenSend(private val data: LaserPenData) : SendBody() {

    override fun length(): Int {
        // An 18-byte header plus 16 bytes per point: three points give 18+48 = 66.
        return 8 + 1 + 1 + 4 + 4 + data.points.size * 16
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(data.cid)
        buffer.put(data.groupId)
        buffer.put(data.channelId)
        // The size field covers the point count int plus the points: three points give 3*16+4 =
        // 52.
        buffer.putInt(data.points.size * 16 + 4)
        buffer.putInt(data.points.size)
        for (pointData in data.points) {
            buffer.putDouble(pointData.x)
            buffer.putDouble(pointData.y)
        }
        return buffer.array()
    }

}
