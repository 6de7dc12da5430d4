/*
 * Builds a FileSharePush from a JSON option string and the push text. The sender name comes from
 * the outer object. The share id, file name, size and sharer uid come from a JSON object nested in
 * the content field as a string. Unreadable or absent fields keep empty or zero defaults.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONObject

class FileSharePush constructor(
    val senderName: String = "",
    val shareId: String = "",
    val fileName: String = "",
    val fileSize: Long = 0L,
    val shareUid: Long = 0L,
    val pushContent: String = ""
) : ClusterPayload() {


    companion object {
        fun parse(option: String, pushContent: String): FileSharePush {

            var shareUid: Long = 0
            var shareId: String = ""
            var fileSize: Long = 0
            var senderName: String = ""
            var fileName: String = ""
            // A non-JSON option returns an instance carrying only pushContent.
            if (ProtocolUtils.isJson(option)){
                var json: JSONObject
                try {
                    json = JSONObject(option)
                    senderName = json.optString("strTalker")
                }catch (e: Exception){
                    // The outer parse failed, so no field has been filled yet.
                    return FileSharePush(senderName, shareId, fileName, fileSize, shareUid, pushContent)
                }
                try {
                    // If the nested content string is not valid JSON, senderName survives and the
                    // file fields stay at defaults.
                    val content = JSONObject(json.optString("content"))
                    shareId = content.optString("shareId")
                    fileName = content.optString("fileName")
                    // optLong returns 0 for a missing key, so a push without fileSize reports size
                    // 0.
                    fileSize = content.optLong("fileSize")
                    shareUid = content.optLong("shareUid")

                }catch (e: Exception){
                }

            }
            return FileSharePush(senderName, shareId, fileName, fileSize, shareUid, pushContent)
        }
    }
}
