/*
 * Holds a laser pen stroke and parses it from a buffer. The layout is member id, group and channel
 * bytes, a size int, a point count, then one x/y double pair per point.
 */
package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

data class LaserPenData(val cid: Long, val groupId: Byte, val channelId: Byte, val points: MutableList<PointData>) {

    companion object {

        fun fromBuffer(buffer: ByteBuffer): LaserPenData {
            val cid = buffer.long
            val groupId = buffer.get()
            val channelId = buffer.get()
            // The size int is read only to move past it. The point count that follows drives the
            // loop.
            val dataSize=buffer.int
            val pointSize = buffer.int
            val points = mutableListOf<PointData>()
            // Each point takes 16 bytes. A count larger than the remaining bytes makes
            // buffer.double throw partway through.
            for (i in 0 until pointSize) {
                val x = buffer.double
                val y = buffer.double
                points.add(PointData(x, y))
            }
            return LaserPenData(cid, groupId, channelId, points)
        }

    }

}
