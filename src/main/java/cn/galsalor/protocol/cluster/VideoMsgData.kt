/*
 * Builds video message data from a JSON option string whose nested content string holds the share
 * details, and passes the push text through unchanged. parser checks the string with
 * ProtocolUtils.isJson first, and any other input yields empty strings and zero numbers.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONObject

class VideoMsgData(
        val senderName: String = "",
        val shareId: String = "",
        val fileName: String = "",
        val fileSize: Long = 0L,
        val shareUid: Long = 0L,
        val pushContent: String = ""
) : MsgData() {
    companion object {
        fun parser(option: String, pushContent: String): VideoMsgData {
            val json = ProtocolUtils.isJson(option)
            var senderName = ""
            var shareId = ""
            var fileName = ""
            var fileSize = 0L
            var shareUid = 0L
            if (json) {
                // Fields read before a parse failure are kept
                try {
                    val jo = JSONObject(option)
                    senderName = jo.optString("strTalker")
                    // The content value is itself JSON text inside the outer object. If it is
                    // missing, optString gives an empty string, this constructor throws, and only
                    // senderName survives.
                    val content = JSONObject(jo.optString("content"))
                    shareId = content.optString("shareId")
                    fileName = content.optString("fileName")
                    // optLong falls back to 0 when the key is absent or not numeric.
                    fileSize = content.optLong("fileSize")
                    shareUid = content.optLong("shareUid")
                } catch (e: Exception) {
                }
            }
            return VideoMsgData(senderName, shareId, fileName, fileSize, shareUid, pushContent)
        }
    }
}
