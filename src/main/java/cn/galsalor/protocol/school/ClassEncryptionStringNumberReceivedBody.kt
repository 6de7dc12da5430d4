/*
 * Decodes the class user SN reply as a response code and three longs, followed by a count-prefixed
 * list of ClassUserSN entries.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 班级里的用户sn字符串
 */
class ClassEncryptionStringNumberReceivedBody : ReceivedBody() {
    var rspCode: Int = 0
    var sid: Long = 0
    var courseId: Long = 0
    var cid: Long = 0
    lateinit var classUserSN: List<ClassUserSN>

    override fun decode(buffer: ByteBuffer) {
        rspCode = buffer.int
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        val count = buffer.int
        // The capacity is clamped to the bytes remaining, and a zero or negative count yields an
        // empty list because the loop never runs.
        val classUserStringNumberList = ArrayList<ClassUserSN>(count.coerceIn(0, buffer.remaining()))
        for(i in 0 until count){
            classUserStringNumberList += ClassUserSN.fromBuffer(buffer)
        }
        this.classUserSN = classUserStringNumberList
    }
}
