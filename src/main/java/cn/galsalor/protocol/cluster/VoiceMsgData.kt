/*
 * Builds voice message data from a JSON option string, while the raw audio bytes and the push text
 * pass through unchanged. Only the talker name, the length and the audio id are read from the
 * JSON.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONObject

class VoiceMsgData(
        val senderName: String = "",
        val length: Int = 0,
        val filedId: String = "",
        val data: ByteArray = ByteArray(0),
        val pushContent: String = ""
) : MsgData() {
    companion object {
        fun fromBuffer(option: String, data: ByteArray, pushContent: String): VoiceMsgData {
            val json = ProtocolUtils.isJson(option)
            var senderName = ""
            var length = 0
            var filedId = ""
            if (json) {
                // Fields read before a parse failure are kept
                try {
                    val jo = JSONObject(option)
                    senderName = jo.optString("strTalker")
                    // Nested content that is absent or not an object throws here, which leaves
                    // length at 0 and filedId empty but keeps senderName.
                    val content = JSONObject(jo.optString("content"))
                    // optInt returns 0 when length is missing or not numeric.
                    length = content.optInt("length")
                    filedId = content.optString("audioID")
                } catch (e: Exception) {
                }
            }
            return VoiceMsgData(senderName, length, filedId, data, pushContent)
        }
    }
}
