/*
 * Builds a class-card message from a JSON option whose content field nests a second JSON string
 * holding sid, courseId and the class name; parts that are absent or fail to parse leave defaults.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONObject

class ClassCardMsgData(val senderName: String = "", val sid: Long = 0L, val courseId: Long = 0L, val className: String = "", val pushContent: String = ""): MsgData() {
    companion object {
        fun parser(option: String, pushContent: String): ClassCardMsgData {
            var jo: JSONObject
            val enable = ProtocolUtils.isJson(option)
            var senderName = ""
            var sid = 0L
            var courseId = 0L
            var className = ""
            if (enable) {
                try {
                    jo = JSONObject(option)
                    senderName = jo.optString("strTalker")
                    try {
                        // Rebinds jo to the nested object; if content is not valid JSON, only
                        // senderName is filled.
                        jo = JSONObject(jo.optString("content"))
                        sid = jo.optLong("sid")
                        try {
                            courseId = jo.optLong("courseId")
                            // The class name is read from the key name, not className.
                            className = jo.optString("name")
                        } catch (_: Exception) {
                        }
                    } catch (_: Exception) {
                    }
                } catch (_: Exception) {
                }
            }
            return ClassCardMsgData(senderName, sid, courseId, className, pushContent)
        }
    }
}
