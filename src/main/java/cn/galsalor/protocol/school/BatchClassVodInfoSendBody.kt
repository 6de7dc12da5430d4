/*
 * Encodes a batch playback info request as sid, course id, an int count and then the class id
 * longs.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/** 
 * @Description: 批量获取课堂回放信息 SendBody
 */
class BatchClassVodInfoSendBody(
    private val sid: Long,
    private val courseId: Long,
    private val classNum: Int,
    private val cid: List<Long>
) : SendBody() {
    override fun length(): Int {
        // Two longs and an int take 20 bytes, plus 8 per id, so three ids give 44.
        return 8 + 8 + 4 + cid.size * 8
    }

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(sid)
        buffer.putLong(courseId)
        // Written as given; only cid.size sets the buffer length.
        buffer.putInt(classNum)
        cid.forEach {
            buffer.putLong(it)
        }
        return buffer.array()
    }

}
