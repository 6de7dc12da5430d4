/*
 * Builds an image-share message from a JSON option string and passes the raw data bytes and push
 * text through unchanged. In that string, strTalker gives the sender name, and the content field
 * holds a second JSON string with share and file details. Each parse failure falls back to empty
 * or zero values instead of throwing, and nested handlers keep whatever was read before the
 * failure.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONObject

/**
 * 描述:像册消息
 */
class ImageMsgData(val senderName: String = "", val shareId: String = "", val shareUid: Long = 0, val filedId: String = "", val fileAttr: Int = 0, val data: ByteArray = ByteArray(0), val pushContent: String = ""): MsgData() {
    companion object {
        fun fromBuffer(option: String, data: ByteArray, pushContent: String): ImageMsgData {
            // When ProtocolUtils.isJson rejects the option, parsing is skipped and every field
            // takes its default.
            val isJson = ProtocolUtils.isJson(option)
            var senderName: String
            var shareId: String
            var shareUid: Long
            var filedId: String
            var fileAttr: Int
            if (isJson) {
                try {
                    val jsonObject = JSONObject(option)
                    senderName = jsonObject.optString("strTalker")
                    try {
                        // A missing or malformed content string makes this constructor throw, and
                        // the matching handler keeps senderName but clears every content-derived
                        // field.
                        val jsonContent = JSONObject(jsonObject.optString("content"))
                        shareId = jsonContent.optString("shareId")
                        try {
                            shareUid = jsonContent.optLong("shareUid")
                            // The JSON key is fileId; the property keeps the name filedId.
                            filedId = jsonContent.optString("fileId")           //文件id
                            try {
                                // A missing fileAttr yields 0, the same value the fallback uses.
                                fileAttr = jsonContent.optInt("fileAttr", 0)
                            } catch (e: Exception) {
                                fileAttr = 0
                            }
                        } catch (e: Exception) {
                            shareUid = 0
                            filedId = ""
                            fileAttr = 0
                        }
                    } catch (e: Exception) {
                        shareId = ""
                        shareUid = 0
                        filedId = ""
                        fileAttr = 0
                    }
                } catch (e: Exception) {
                    // Every branch assigns every var, because Kotlin requires them all to be
                    // definitely assigned before the constructor call.
                    senderName = ""
                    shareId = ""
                    shareUid = 0
                    filedId = ""
                    fileAttr = 0
                }
            } else {
                senderName = ""
                shareId = ""
                shareUid = 0
                filedId = ""
                fileAttr = 0
            }
            return ImageMsgData(senderName, shareId, shareUid, filedId, fileAttr, data, pushContent)
        }
    }
}
