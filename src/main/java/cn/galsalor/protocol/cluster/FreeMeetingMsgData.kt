/*
 * Builds a free-meeting push record from a JSON string. parser takes the talker name from the
 * outer object and the meeting details from JSON text nested under "content", and keeps the raw
 * push text alongside.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils

import org.json.JSONObject

/**
 * Every field defaults to empty or zero, which is what parser returns when the input is not JSON.
 */
class FreeMeetingMsgData( val senderName: String = "",
                          val sid: Long = 0, val courseId: Long = 0,
                          val cid: Long = 0, val teacherName: String = "",
                          val startTime: Long = 0, val timeLength: Int = 0,
                          val pushContent: String = ""
) : MsgData() {

    companion object {

        fun parser(option: String, pushContent: String) : FreeMeetingMsgData {
            // Fields read before a parse failure are kept
            var senderName = ""
            var sid = 0L
            var courseId = 0L
            var cid = 0L
            var teacherName = ""
            var startTime = 0L
            var timeLength = 0
            if (ProtocolUtils.isJson(option)) {
                try {
                    val pushJson = JSONObject(option)
                    senderName = pushJson.optString("strTalker")
                    // The nested keys are capitalised, unlike the outer "strTalker". A missing key
                    // reads as 0 or "" through the opt getters rather than throwing, so only bad
                    // JSON text ends parsing early.
                    val contentJson = JSONObject(pushJson.optString("content"))
                    sid = contentJson.optLong("SID")
                    courseId = contentJson.optLong("CourseId")
                    cid = contentJson.optLong("CID")
                    teacherName = contentJson.optString("TeacherName")
                    startTime = contentJson.optLong("StartTime")
                    timeLength = contentJson.optInt("MeetingTimeLength")
                }catch (e:Exception) {}
            }
            return FreeMeetingMsgData(senderName, sid, courseId, cid, teacherName, startTime, timeLength, pushContent)
        }
    }
}
