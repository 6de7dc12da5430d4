/*
 * Builds task push data from a JSON option. Its content field holds a second, nested JSON text
 * with the share details, and pushContent is passed through unchanged.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils

import org.json.JSONObject

/**
 *  功能:任务推送
 *
 */
class TaskMsgData constructor(val senderName : String = "",
                              val shareId:String = "",
                              val fileName:String = "",
                              val shareUid:Long = 0L,
                              val resourceId:Int = 0,
                              val resourceType:Int = 0,
                              val pushContent :String = "") : MsgData(){
    companion object {
        fun parser(option: String,pushContent: String): TaskMsgData {
            var senderName = ""
            var shareId = ""
            var fileName = ""
            var shareUid = 0L
            var resourceId = 0
            var resourceType = 0
            // If option is not JSON, every field except pushContent keeps its default.
            if (ProtocolUtils.isJson(option)){
                // Any parse failure is swallowed. Fields set before it keep their values, so a bad
                // nested content still yields the sender name.
                try {
                    val jsonObject = JSONObject(option)
                    senderName = jsonObject.optString("strTalker")
                    // content is read as a string and parsed again; if the key is missing,
                    // optString gives an empty string, which JSONObject rejects.
                    val contentObj = JSONObject(jsonObject.optString("content"))
                    shareId = contentObj.optString("shareId")
                    fileName = contentObj.optString("fileName")
                    shareUid = contentObj.optLong("shareUid")
                    resourceId = contentObj.optInt("resourceId")
                    resourceType = contentObj.optInt("resourceType")
                }catch (e:Exception){

                }
            }

          return TaskMsgData(senderName
                  ,shareId
                  ,fileName
                  ,shareUid
                  ,resourceId
                  ,resourceType
                  ,pushContent)

        }
    }
}
