/*
 * Encodes the statistics request as a fixed 24-byte payload of courseId, sid and cid as longs in
 * ByteBuffer's default big-endian order; length() sizes the buffer exactly.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

/**
 * 获取教学时间统计信息
 */
class RoomTeachTimeStatisticsInfoSend(
    private val courseId: Long,
    private val sid: Long,
    private val cid: Long
):SendBody() {

    override fun length(): Int = 8+8+8

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(courseId)
        buffer.putLong(sid)
        buffer.putLong(cid)
        return buffer.array()
    }

}
