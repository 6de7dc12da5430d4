/*
 * Builds a ban or mute notice from a JSON option string. The outer object supplies the talker
 * name, and its content field holds a second JSON string with the ban details. Every field keeps
 * its default when it is absent or when its level fails to parse.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONObject

class BannedMsgData(val senderName: String = "",
                    val type: Int = 0,
                    val operatorUid: Long = 0,
                    val isMute: Boolean = false,
                    val targetUid: Long = 0,
                    val duration: Long = 0,
                    val pushContent: String = ""): MsgData() {
    companion object {
        fun parser(option: String, pushContent: String): BannedMsgData {
            val enabled = ProtocolUtils.isJson(option)
            var senderName = ""
            var type = 0
            var operatorUid = 0L
            // Kept as 0 or 1 and turned into a Boolean only when the result is built.
            var isMute = 0
            var targetUid = 0L
            var duration = 0L
            // The option is parsed only when ProtocolUtils.isJson accepts it; otherwise the result
            // carries only defaults plus pushContent.
            if (enabled) {
                try {
                    val jo = JSONObject(option)
                    senderName = jo.optString("strTalker")
                    try {
                        // content is itself a JSON string; if it fails to parse, senderName is
                        // kept and the detail fields stay zero or false.
                        val contentJo = JSONObject(jo.optString("content"))
                        type = contentJo.optInt("Type")
                        try {
                            operatorUid = contentJo.optLong("OperatorUID")
                            try {
                                isMute = if(contentJo.optBoolean("IsMute")) 1 else 0
                                targetUid = contentJo.optLong("TargetUID")
                                duration = contentJo.optLong("Duration")
                            } catch (_: Exception) {
                            }
                        } catch (_: Exception) {
                        }
                    } catch (_: Exception) {
                    }
                } catch (_: Exception) {
                }
            }
            return BannedMsgData(senderName, type, operatorUid, isMute != 0, targetUid, duration, pushContent)
        }
    }
}
