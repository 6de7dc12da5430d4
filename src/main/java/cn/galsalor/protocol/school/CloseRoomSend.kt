/*
 * Builds a fixed-order, big-endian payload of three longs followed by the reason string and a 0x00
 * terminator.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.SendBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 关闭教室的发送包
 *
 * @param courseId 课程ID
 * @param cid   教室ID
 * @param reason 关闭原因
 *
 */
class CloseRoomSend(private val sid: Long,
                    private val courseId: Long,
                    private val cid: Long,
                    private val reason: String) : SendBody() {

    // 转成byte[]后的长度
    override fun length(): Int {
        // Three 8-byte longs (24) plus the trailing 0x00 (1) give 25, so a reason whose
        // getStringByteLength is 5 needs 30 bytes; the buffer fits only if that count matches what
        // toByteArray writes.
        return ProtocolUtils.getStringByteLength(reason) + 25
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(sid)
        buffer.putLong(courseId)
        buffer.putLong(cid)
        buffer.put(ProtocolUtils.toByteArray(reason))
        buffer.put(0x00.toByte())
        return buffer.array()
    }


}
