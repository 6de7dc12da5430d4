/*
 * Builds chat room message data from an option JSON that holds the sender and the content as plain
 * strings, keeping pushContent as given.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils

import org.json.JSONObject

/**
 *  功能:聊天室消息
 *
 */
class TempRoomMsgData constructor(val senderName : String = "",
                                  val content:String = "",
                                  val pushContent :String = "") : MsgData(){

    companion object {


        fun parser(option:String,pushContent: String) :TempRoomMsgData{
            var senderName: String = ""
            var content: String = ""
            // When option is not JSON, or parsing throws, sender and content stay empty strings.
            if (ProtocolUtils.isJson(option)) {
                try {
                    val optJson = JSONObject(option)
                    senderName = optJson.optString("strTalker")
                    // The content is taken as it is, not parsed as nested JSON.
                    content = optJson.optString("content")
                } catch (e: Exception) {
                }
            }
            return TempRoomMsgData(senderName = senderName,content = content,pushContent = pushContent)
        }
    }
}
