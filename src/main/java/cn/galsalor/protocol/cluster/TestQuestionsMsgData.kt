/*
 * Builds a message payload describing a shared resource from a JSON option string plus separately
 * supplied push text. parser reads the talker name from the outer JSON, then parses that object's
 * "content" value, which is itself a JSON string, to get the share fields. Every parse failure is
 * caught and ignored, so a non-JSON or malformed option still yields an object: fields that could
 * not be read keep their empty or zero defaults, and pushContent is always the caller's value.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import org.json.JSONObject

class TestQuestionsMsgData(
    val senderName: String = "",
    val shareId: String = "",
    val fileName: String = "",
    val shareUid: Long = 0L,
    val resourceId: Int = 0,
    val resourceType: Int = 0,
    val pushContent: String = ""
) : MsgData() {
    companion object {
        fun parser(option: String, pushContent: String): TestQuestionsMsgData {
            var senderName = ""
            var shareId = ""
            var fileName = ""
            var shareUid = 0L
            var resourceId = 0
            var resourceType = 0
            if (ProtocolUtils.isJson(option)) {

                // Stays null if parsing throws, which skips all field extraction below.
                var optionJson: JSONObject? = null;
                try {
                    optionJson = JSONObject(option)
                } catch (exception: Exception) {}
                if(optionJson!=null){
                    senderName = optionJson.optString("strTalker", "")

                    var contentJson: JSONObject? = null
                    try {
                        // "content" holds JSON as a string rather than a nested object. A missing
                        // or non-object value makes the constructor throw and leaves contentJson
                        // null.
                        contentJson = JSONObject(optionJson.optString("content"))
                    } catch (exception: Exception) {}

                    if (contentJson != null) {
                        try{
                            shareId = contentJson.optString("shareId", "")
                            fileName = contentJson.optString("fileName", "")
                            // The opt getters return the given default when a key is absent or not
                            // convertible, so one bad field does not discard the others.
                            shareUid = contentJson.optLong("shareUid", 0L)
                            resourceId = contentJson.optInt("resourceId", 0)
                            resourceType = contentJson.optInt("resourceType", 0)
                        }catch (exception: Exception) {}
                    }
                }

            }
            return TestQuestionsMsgData(senderName, shareId, fileName, shareUid, resourceId, resourceType, pushContent)
        }
    }
}
