/*
 * Builds a course reminder from an option JSON string plus push content; parse reads strTalker
 * from the outer object, then decodes the content string as a nested JSON object for sid, courseId
 * and name.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONObject

/**
 * 上课提醒推送
 *
 * 字段来源：通过解析option字段（JSON格式）获取
 *
 * @property senderName 消息发送者名称
 * @property sid sid
 * @property courseId 课程ID
 * @property className 名称
 * @property pushContent 推送内容
 */
class CourseNotifyPush(
    val senderName: String = "",
    val sid: Long = 0,
    val courseId: Long = 0,
    val className: String = "",
    val pushContent: String = ""
) : ClusterPayload() {

    companion object {
        /**
         * 解析上课提醒推送，解析失败的字段按默认值处理
         *
         * @param option JSON格式的字符串，包含strTalker和content字段
         * @param pushContent 推送内容
         * @return CourseNotifyPush实例
         */
        fun parse(option: String, pushContent: String): CourseNotifyPush {
            // Despite its name, this holds strTalker and is passed as senderName; the numeric sid
            // goes into sidLong.
            var sid = ""
            var courseId = 0L
            var className = ""
            var sidLong = 0L

            if (ProtocolUtils.isJson(option)) {
                try {
                    val o = JSONObject(option)
                    sid = o.optString("strTalker")
                    // An absent or non-object content makes this constructor throw; the outer
                    // catch then returns strTalker with all content fields at their defaults.
                    val contentObj = JSONObject(o.optString("content"))
                    sidLong = contentObj.optLong("sid")
                    try {
                        courseId = contentObj.optLong("courseId")
                        className = contentObj.optString("name")
                    } catch (ignored: Exception) {
                        // 使用默认值
                    }
                } catch (ignored: Exception) {
                }
            }

            return CourseNotifyPush(sid, sidLong, courseId, className, pushContent)
        }
    }
}
