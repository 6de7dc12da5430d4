/*
 * Builds a ChatPushInfo from a JSON option string and the push text. It reads the sender from the
 * outer object and the remaining fields from a JSON object nested inside it as a string. Any field
 * that is missing or unparseable keeps its zero or empty default, and pushContent is always passed
 * through unchanged.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONObject

class ChatPushInfo constructor(
    val senderName: String = "",
    val msgId: Long = 0L,
    val pkgId: Long = 0L,
    val timeTag: Int = 0,
    val url: String = "",
    val thumb: String = "",
    val descZh: String = "",
    val descEn: String = "",
    val version: String = "",
    val pushContent: String = ""
) : ClusterPayload() {
    companion object {
        fun parse(option: String, pushContent: String): ChatPushInfo {
            var senderName: String = ""
            var msgId: Long = 0L
            var pkgId: Long = 0L
            var timeTag: Int = 0
            var url: String = ""
            var thumb: String = ""
            var descZh: String = ""
            var descEn: String = ""
            var version: String = ""
            // A non-JSON option returns an instance where only pushContent is set.
            if (ProtocolUtils.isJson(option)){
                val json: JSONObject
                try {
                    json = JSONObject(option)
                    senderName = json.optString("strTalker")
                }catch (e: Exception){
                    // The outer parse failed before anything was read, so all parsed fields are
                    // defaults.
                    return ChatPushInfo(senderName, msgId,pkgId,timeTag,url,thumb,descZh,descEn,version, pushContent)
                }
                try {
                    // The content is a nested JSON string, so it needs its own parse. If that
                    // parse fails, the sender name already read is kept.
                    val content = JSONObject( json.optString("content"))
                    // Each optLong, optInt or optString returns 0 or "" for an absent key instead
                    // of throwing. For example, content {"id":7} gives msgId 7 and pkgId 0.
                    msgId = content.optLong("id")
                    pkgId = content.optLong("pkgId")
                    timeTag = content.optInt("timeTag")
                    url = content.optString("source_src")
                    thumb = content.optString("thumb_src")
                    descZh = content.optString("name_zh")
                    descEn = content.optString("name_en")
                    version = content.optString("version")
                }catch (e: Exception){

                }
            }
            return ChatPushInfo(senderName, msgId,pkgId,timeTag,url,thumb,descZh,descEn,version, pushContent)
        }
    }
}
