/*
 * Holds a sticker message built from a JSON option string plus push text. The parser fills locals
 * with defaults and overwrites them from the JSON where it can. It swallows any exception thrown
 * while reading the JSON and always returns an instance.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONObject

class EmotionMsgData(
    val senderName: String = "",
    val faceId: Long = 0L,
    val pkgId: Long = 0L,
    val timeTag: Int = 0,
    val url: String = "",
    val thumb: String = "",
    val descZh: String = "",
    val descEn: String = "",
    val version: String = "",
    val pushContent: String = ""
) : MsgData() {

    companion object {

        /**
         * option holds a top-level object whose "strTalker" is the sender and whose "content"
         * field is itself a JSON string. pushContent is passed through unchanged.
         */
        fun parser(option: String, pushContent: String): EmotionMsgData {

            var faceId = 0L
            var pkgId = 0L
            var timeTag = 0
            var url: String = ""
            var thumb: String = ""
            var descZh: String = ""
            var descEn: String = ""
            var version: String = ""
            var senderName = ""

            if (ProtocolUtils.isJson(option)) {

                // The nested try blocks keep whatever was read before a failure. For example, if
                // content is not valid JSON, senderName is kept while faceId and the other content
                // fields stay at their defaults.
                try {
                    val jsonObject = JSONObject(option)
                    senderName = jsonObject.optString("strTalker")
                    try {
                        val content = JSONObject(jsonObject.optString("content"))
                        // The opt getters return 0 or "" for missing keys rather than throwing.
                        faceId = content.optLong("id")

                        try {
                            pkgId = content.optLong("pkgId")
                            timeTag = content.optInt("timeTag")
                            url = content.optString("source_src")
                            thumb = content.optString("thumb_src")
                            descZh = content.optString("name_zh")
                            descEn = content.optString("name_en")
                            version = content.optString("version")
                        } catch (e: Exception) {
                        }
                    } catch (e: Exception) {
                    }
                } catch (e: Exception) {
                }
            }
            return EmotionMsgData(
                senderName,
                faceId,
                pkgId,
                timeTag,
                url,
                thumb,
                descZh,
                descEn,
                version,
                pushContent
            )
        }
    }
}
