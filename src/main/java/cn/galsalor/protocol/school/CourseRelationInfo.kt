/*
 * Parses one course relation record, where a flags byte decides which optional sections follow:
 * mask 1 a CourseInfo, mask 2 a user relation. The remaining fields and a count-prefixed
 * ClassRelationInfo list follow in fixed order, so reads must match the wire layout exactly.
 */
package cn.galsalor.protocol.school

import org.json.JSONException
import java.nio.ByteBuffer

data class CourseRelationInfo(val sid:Long, val courseId:Long, val courseFlags: Byte, val courseInfo:CourseInfo?,
                              val courseRelation:CourseUserRelation?, val totalClassNum: Int,
                              val hasContinue: Byte, val classRelationInfos:List<ClassRelationInfo>){

    companion object {
        @Throws(JSONException::class)
        fun fromBuffer(buffer: ByteBuffer): CourseRelationInfo {
            val sid = buffer.long
            val cid = buffer.long
            val flags = buffer.get()
            // For example, flags 3 reads both optional sections, and flags 2 reads only the user
            // relation.
            val hasUserRelation = (flags.toInt() and (2)) == 2
            val courseInfo = if((flags.toInt() and(1)) == 1) {
                CourseInfo.fromBuffer(buffer)
            }else {
                null
            }
            val courseUserRelation = if (hasUserRelation) {
                // Arguments are evaluated left to right: an 8-byte timeTag, then single bytes for
                // autoPlayIdentity, released and isMaster.
                CourseUserRelation(buffer.long, buffer.get(), buffer.get(), buffer.get())
            }else {
                null
            }
            val total = buffer.int
            val hasContinue = buffer.get()
            val classSize = buffer.int
            val classInfos = List(classSize) {
                ClassRelationInfo.fromBuffer(buffer)
            }
            return CourseRelationInfo(sid, cid, flags, courseInfo, courseUserRelation, total, hasContinue, classInfos)
        }
    }

}
