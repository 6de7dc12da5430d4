/*
 * A member's message whose JSON content is parsed once, at construction; the parsed content's type
 * is the item's view type.
 */
package cn.galsalor.liveroom.chat.chatlist

import cn.galsalor.common.util.JsonHelper
import cn.galsalor.liveroom.chat.MessageTextContent

/**
 * 成员发的消息（文本或图片）：contentJson 为 MessageTextContent 的 JSON，time 为秒
 */
class TextMessage(
    val fromUid: Long,
    val time: Long,
    val contentJson: String,
    override val msgId: Long,
    override val isSelf: Boolean
) : BaseMessage() {

    /**
     * Parsed once here, so contentJson and textContent stay in step only because both are
     * read-only.
     */
    val textContent: MessageTextContent = JsonHelper.jsonToObject(contentJson, MessageTextContent::class.java)

    override val type: Int
        get() = textContent.type

    override val senderId: Long
        get() = fromUid

    /** 发送状态：自己发的图片送达后为 1 */
    var state = 0

    var translation: String? = null

    var isTranslated = false
}
