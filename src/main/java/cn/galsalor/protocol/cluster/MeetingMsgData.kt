/*
 * Builds a meeting message from two sources: a binary member list in data, and a JSON option
 * string giving the sender and meeting details, with the push text passed through. Data must hold
 * a big-endian int count followed by exactly that many long uids; anything else yields an empty
 * list. The option's content field is itself a JSON string. Nested try blocks give each field a
 * fallback, so a failure partway through keeps the fields already read and zeroes the rest.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer
import org.json.JSONObject

class MeetingMsgData(val senderName: String = "", val sid: Long = 0, val courseId: Long = 0, val cid: Long = 0, val teacherUid: Long = 0, val teacherName: String = "", val meetingName: String = "", val members: List<Long> = listOf(), val startTime: Long = 0, val timeLength: Int = 0, val pushContent: String = "") : MsgData() {
    companion object {
        fun parser(option: String, data: ByteArray, pushContent: String): MeetingMsgData {
            val members: List<Long>
            // Fewer than 4 bytes cannot hold the count, so the member list is empty.
            if (data.size >= 4) {
                //开始解析成员列表
                val body = ByteBuffer.wrap(data)
                val memberNum = body.int
                // The size must match exactly. With 20 bytes of data, a count of 2 leaves 16 bytes
                // = 2 * 8 and yields two uids, while a count of 3 expects 24 and yields none.
                // Widening to Long keeps count * 8 from overflowing Int for large counts.
                members = if (memberNum >= 0 && memberNum.toLong() * 8 == body.remaining().toLong()) {
                    (0 until memberNum).map { body.long }
                } else {
                    listOf()
                }
            } else {
                members = listOf()
            }
            // Members are decoded independently of the JSON, so a bad option string still keeps a
            // valid member list.
            val isJson = ProtocolUtils.isJson(option)
            var senderName: String
            var sid: Long
            var courseId: Long
            var cid: Long
            var teacherUid: Long
            var teacherName: String
            var meetingName: String
            var startTime: Long
            var timeLength: Int
            if (isJson) {
                try {
                    val jsonObject = JSONObject(option)
                    senderName = jsonObject.optString("strTalker")
                    try {
                        // A missing or malformed content string throws here, and the matching
                        // handler keeps senderName but resets every meeting field.
                        val jsonContent = JSONObject(jsonObject.optString("content"))
                        // Absent keys give 0 or an empty string from the opt getters instead of
                        // throwing, so a sparse content object still parses.
                        sid = jsonContent.optLong("SID")
                        try {
                            courseId = jsonContent.optLong("CourseId")
                            try {
                                cid = jsonContent.optLong("CID")
                                try {
                                    teacherUid = jsonContent.optLong("TeacherUID")
                                    try {
                                        teacherName = jsonContent.optString("TeacherName")
                                        try {
                                            // The meeting name is taken from the ClassName key.
                                            meetingName = jsonContent.optString("ClassName")
                                            try {
                                                startTime = jsonContent.optLong("StartTime")
                                                try {
                                                    timeLength = jsonContent.optInt("MeetingTimeLength")
                                                } catch (e: Exception) {
                                                    // Each handler resets its own field and every field
                                                    // after it, since Kotlin requires all vars to be
                                                    // definitely assigned before the constructor call.
                                                    timeLength = 0
                                                }
                                            } catch (e: Exception) {
                                                startTime = 0
                                                timeLength = 0
                                            }
                                        } catch (e: Exception) {
                                            meetingName = ""
                                            startTime = 0
                                            timeLength = 0
                                        }
                                    } catch (e: Exception) {
                                        teacherName = ""
                                        meetingName = ""
                                        startTime = 0
                                        timeLength = 0
                                    }
                                } catch (e: Exception) {
                                    teacherUid = 0
                                    teacherName = ""
                                    meetingName = ""
                                    startTime = 0
                                    timeLength = 0
                                }
                            } catch (e: Exception) {
                                cid = 0
                                teacherUid = 0
                                teacherName = ""
                                meetingName = ""
                                startTime = 0
                                timeLength = 0
                            }
                        } catch (e: Exception) {
                            courseId = 0
                            cid = 0
                            teacherUid = 0
                            teacherName = ""
                            meetingName = ""
                            startTime = 0
                            timeLength = 0
                        }
                    } catch (e: Exception) {
                        sid = 0
                        courseId = 0
                        cid = 0
                        teacherUid = 0
                        teacherName = ""
                        meetingName = ""
                        startTime = 0
                        timeLength = 0
                    }
                } catch (e: Exception) {
                    // An option that passes the JSON check but fails to parse as an object lands
                    // here with every field at its default.
                    senderName = ""
                    sid = 0
                    courseId = 0
                    cid = 0
                    teacherUid = 0
                    teacherName = ""
                    meetingName = ""
                    startTime = 0
                    timeLength = 0
                }
            } else {
                // Options rejected by the JSON check skip parsing entirely.
                senderName = ""
                sid = 0
                courseId = 0
                cid = 0
                teacherUid = 0
                teacherName = ""
                meetingName = ""
                startTime = 0
                timeLength = 0
            }
            // The member list and pushContent are set whichever JSON branch ran.
            return MeetingMsgData(senderName, sid, courseId, cid, teacherUid, teacherName, meetingName, members, startTime, timeLength, pushContent)
        }
    }
}
