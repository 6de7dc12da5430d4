/*
 * Decodes sid, courseId, an int count, then that many ClassInfo records.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody

import java.nio.ByteBuffer

class ModifyMultipleClassInfoNotify : ReceivedBody() {
    var sid = 0L
    var courseId = 0L
    lateinit var classInfoList: List<ClassInfo>

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        val len = buffer.int
        // Only the initial capacity is clamped to the remaining bytes; the loop still runs len
        // times, and a negative len yields an empty list.
        classInfoList = ArrayList<ClassInfo>(len.coerceIn(0, buffer.remaining())).apply {
            for (i in 0 until len) {
                add(ClassInfo.fromBuffer(buffer))
            }
        }
    }
}
