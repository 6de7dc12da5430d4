/*
 * Decodes a text message payload from a buffer. The fields are read in order: reply id, option
 * string, short-counted member ids, and an optional push string. A JSON option is split into
 * sender name and content, while plain text is used as the content unchanged.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer
import org.json.JSONObject

class TextMsgData(
    val replyMsgId: Long = 0,
    val senderName: String = "",
    val content: String = "",
    val targetMembers: LongArray = LongArray(0),
    val pushContent: String = ""
) : MsgData() {

    companion object {
        fun fromBuffer(buffer: ByteBuffer, hasPush: Boolean): TextMsgData {
            val replyMsgId = buffer.getLong()
            var optionStr = ProtocolUtils.readString(buffer)
            val targetCount = buffer.getShort()
            val targetMembers = LongArray(targetCount.toInt())
            for (i in 0 until targetCount) {
                targetMembers[i] = buffer.getLong()
            }
            // hasPush must match the wire layout, or every later read in the caller is misaligned.
            val pushContent = if (hasPush) ProtocolUtils.readString(buffer) else ""

            var senderName = ""
            // Non-JSON options fall through with the raw string as content.
            var content = optionStr
            if (ProtocolUtils.isJson(optionStr)) {
                var optionJson: JSONObject? = null
                try {
                    optionJson = JSONObject(optionStr)
                } catch (exception: Exception) {
                }
                if (optionJson != null) {
                    senderName = optionJson.optString("strTalker")
                    // If "content" is absent, optString returns an empty string, not optionStr.
                    content = try {
                        optionJson.optString("content")
                    } catch (exception: Exception) {
                        optionStr

                    }
                }
            }
            return TextMsgData(replyMsgId, senderName, content, targetMembers, pushContent)
        }
    }
}
