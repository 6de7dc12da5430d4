/*
 * Builds a file-share push record from a JSON string. parser reads the talker name from the outer
 * object and the share details from JSON text nested under "content", then pairs them with the raw
 * push text.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils

import org.json.JSONObject

/**
 * 文件分享 Push JSON数据
 */
class FileMsgData( val senderName: String = "",
                   val shareId: String = "", val fileName: String = "",
                   val fileSize: Long = 0, val shareUid: Long = 0,
                   val pushContent: String = "") : MsgData() {

    companion object {

        fun parser(option: String, pushContent: String) : FileMsgData {
            // Fields read before a parse failure are kept
            var senderName = ""
            var shareId = ""
            var fileName = ""
            var fileSize = 0L
            var shareUid = 0L
            // Input that is not JSON skips parsing, so every share field stays empty or zero.
            if (ProtocolUtils.isJson(option)) {
                try {
                    val pushJson = JSONObject(option)
                    senderName = pushJson.optString("strTalker")
                    // "content" holds JSON text, not an object. If it is absent, optString gives
                    // an empty string and the constructor throws, so only senderName survives.
                    val contentJson = JSONObject(pushJson.optString("content"))
                    shareId = contentJson.optString("shareId")
                    fileName = contentJson.optString("fileName")
                    fileSize = contentJson.optLong("fileSize")
                    shareUid = contentJson.optLong("shareUid")
                }catch (e: Exception) {}
            }
            return FileMsgData(senderName, shareId, fileName, fileSize, shareUid, pushContent)
        }

    }

}
