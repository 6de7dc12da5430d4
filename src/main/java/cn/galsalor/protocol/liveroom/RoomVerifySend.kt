/*
 * Encodes the room verify request as 24 bytes: courseId, sid and cid as longs in ByteBuffer's
 * default big-endian order, exactly filling the length() buffer.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

/**
 * 校验信息.
 */
class RoomVerifySend(
    private val courseId: Long,
    private val sid:Long,
    private val cid:Long
) : SendBody() {
    override fun length(): Int = 8 + 8 + 8

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(courseId)
        buffer.putLong(sid)
        buffer.putLong(cid)
        return buffer.array()
    }

}
