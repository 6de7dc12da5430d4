/*
 * Decodes a class relation reply: a response code, the queried ids and flag, then a counted list
 * of user relations.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

class ClassRelationReceived : ReceivedBody() {

    var rspCode = 0

    var sid: Long = 0L

    var courseId: Long = 0L

    var cid: Long = 0L

    var appointedOnly: Byte = 0

    var classRelations: List<ClassRelationExt> = listOf()


    override fun decode(buffer: ByteBuffer) {
        rspCode = buffer.int
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        appointedOnly = buffer.get()
        val relationCount = buffer.int
        // Each entry takes 18 bytes, so capacity is capped by what remains. A count of 1000 with
        // 180 bytes left reserves 10, and a negative count reserves 0 and loops none.
        val relations = ArrayList<ClassRelationExt>(relationCount.coerceIn(0, buffer.remaining() / (8 + 8 + 1 + 1)))
        for (i in 0 until relationCount) {
            relations += ClassRelationExt(sid, courseId, cid, buffer.long, ClassUserRelation(buffer.long, buffer.get(), buffer.get()))
        }
        classRelations = relations
    }
}
