/*
 * Builds an AudioPush from a JSON option string, the raw audio bytes and the push text. Any field
 * it cannot read keeps its empty or zero default.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONObject

class AudioPush constructor(
    val senderName: String = "",
    val length: Int = 0,
    val filedId: String = "",
    val data: ByteArray = ByteArray(0),
    val pushContent: String = ""
) : ClusterPayload() {


    companion object {
        fun parse(option: String, data: ByteArray, pushContent: String): AudioPush {
            var length: Int = 0
            var senderName: String = ""
            var filedId: String = ""
            // When option is not JSON, only data and pushContent are carried through.
            if (ProtocolUtils.isJson(option)){
                var json: JSONObject
                try {
                    json = JSONObject(option)
                    senderName = json.optString("strTalker")
                }catch (e: Exception){
                    // The outer JSON failed, so every parsed field is still at its default.
                    return AudioPush(senderName, length, filedId, data, pushContent)
                }
                try {
                    // The content value is itself a JSON string. If it fails to parse, senderName
                    // is kept while length and filedId stay at 0 and "".
                    val content = JSONObject(json.optString("content"))
                    length = content.optInt("length")
                    filedId = content.optString("audioID")
                }catch (e: Exception){
                }
            }
            return AudioPush(senderName, length, filedId, data, pushContent)
        }
    }
}
