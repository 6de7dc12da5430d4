/*
 * Decodes a notification listing per-class video info for a course. It reads the school and course
 * ids, then an unsigned count byte, then that many entries. Each entry is a class id followed by a
 * VodInfo read through VodInfo.fromBuffer.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class UpdateClassVodInfoNotify: ReceivedBody() {
    var sid = 0L
    var courseid = 0L
    /**
     * Reading this before decode runs throws UninitializedPropertyAccessException.
     */
    lateinit var classVodInfos: List<ClassVodInfo>

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseid = buffer.long
        // Masking keeps counts above 127 positive, so byte 0xC8 becomes 200 rather than -56, and
        // the count ranges from 0 to 255.
        val unsignedByteSize = buffer.get().toInt() and 0xff
        val tmpList = ArrayList<ClassVodInfo>(unsignedByteSize)
        for (i in 0 until unsignedByteSize) {
            val cid = buffer.long
            val vodInfo = VodInfo.fromBuffer(buffer)
            tmpList += ClassVodInfo(cid = cid, vodInfo = vodInfo)
        }
        classVodInfos = tmpList
    }
}
