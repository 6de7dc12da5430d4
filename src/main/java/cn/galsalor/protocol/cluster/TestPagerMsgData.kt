/*
 * Builds test paper message data from a JSON option. strTalker gives the sender, and the content
 * field is itself JSON text carrying the share id, file name, share uid and resource numbers;
 * pushContent is kept as given.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils

import org.json.JSONObject

/**
 *  功能:试卷消息
 *
 */
class TestPagerMsgData constructor(val senderName: String = "",
                                   val shareId: String = "",
                                   val fileName: String = "",
                                   val shareUid: Long = 0L,
                                   val resourceId: Int = 0,
                                   val resourceType: Int = 0,
                                   val pushContent: String = "") : MsgData() {
    companion object {
        fun parser(option: String,pushContent: String): TestPagerMsgData {
            var senderName = ""
            var shareId = ""
            var fileName = ""
            var shareUid = 0L
            var resourceId = 0
            var resourceType = 0
            // A non-JSON option skips parsing, so all parsed fields keep their defaults.
            if (ProtocolUtils.isJson(option)) {
                try {
                    val jsonObject = JSONObject(option)
                    senderName = jsonObject.optString("strTalker")
                    // Parsing content a second time fails when it is absent or not JSON. The catch
                    // then keeps senderName but leaves the share fields at their defaults.
                    val contentObj = JSONObject(jsonObject.optString("content"))
                    shareId = contentObj.optString("shareId")
                    fileName = contentObj.optString("fileName")
                    // Missing numeric keys give 0 from optLong and optInt rather than throwing.
                    shareUid = contentObj.optLong("shareUid")
                    resourceId = contentObj.optInt("resourceId")
                    resourceType = contentObj.optInt("resourceType")
                } catch (e: Exception) {
                }
            }


            return TestPagerMsgData(senderName = senderName
            ,shareId = shareId
            ,fileName = fileName
            ,shareUid = shareUid
            ,resourceId = resourceId
            ,resourceType = resourceType
            ,pushContent = pushContent)
        }
    }
}
