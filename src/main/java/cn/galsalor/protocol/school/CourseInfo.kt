/*
 * Holds one course record and parses it from a buffer in a fixed wire order. fromBuffer reads four
 * longs, a status byte, a short and three ints. It then reads the name string, the auto-appointed
 * teacher's UID and name, four more strings and a creation-time int. Last, it derives the photo
 * URL from the courseware string rather than from the photo string on the wire.
 */
package cn.galsalor.protocol.school

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer
import org.json.JSONException

data class CourseInfo(
        val sid: Long,
        val courseID: Long,
        val timeTag: Long,
        val masterUID: Long,
        val status: Byte,
        val type: Short,
        val attribute: Int,
        val expiryTime: Int,
        val publicStudentLimit: Int,
        val courseName: String,
        val autoAppointTeacherUID: Long,
        val autoAppointTeacherName: String,
        val coursePhotoURL: String,
        val courseBrief: String,
        val courseKeywords: String,
        //似乎是课程头像
        val courseCourseWare: String,
        val courseCreateTime: Int) {

    companion object {
        /**
         * Exposes JSONException to Java callers; CourseInfoReceivedBody.decode declares it as
         * well.
         */
        @Throws(JSONException::class)
        fun fromBuffer(buffer: ByteBuffer): CourseInfo {
            val sid = buffer.long
            val courseID = buffer.long
            val timeTag = buffer.long
            val masterUID = buffer.long
            val status = buffer.get()
            val type = buffer.short
            val attribute = buffer.int
            val expireTime = buffer.int
            val publicStudentLimit = buffer.int
            // The fixed-size prefix before this string is 4×8 + 1 + 2 + 3×4 = 47 bytes.
            val courseName = ProtocolUtils.readString(buffer)
            val autoAppointTeacherUID = buffer.long
            val autoAppointTeacherName = ProtocolUtils.readString(buffer)
            // 读取后不使用，照片地址取自 courseCourseWare
            val coursePhotoURL = ProtocolUtils.readString(buffer)
            val courseBrief = ProtocolUtils.readString(buffer)
            val courseKeywords = ProtocolUtils.readString(buffer)
            val courseCourseWare = ProtocolUtils.readString(buffer)
            val courseCreateTime = buffer.int
            var parsedCoursePhotoURL: String? = null
            // The coursePhotoURL property receives this parsed value, not the wire string read
            // above.
            parsedCoursePhotoURL = ProtocolUtils.parseAvatarCompatible(courseCourseWare)
            return CourseInfo(
                    sid,
                    courseID,
                    timeTag,
                    masterUID,
                    status,
                    type,
                    attribute,
                    expireTime,
                    publicStudentLimit,
                    courseName,
                    autoAppointTeacherUID,
                    autoAppointTeacherName,
                    parsedCoursePhotoURL!!,
                    courseBrief,
                    courseKeywords,
                    courseCourseWare,
                    courseCreateTime
            )
        }
    }

}
