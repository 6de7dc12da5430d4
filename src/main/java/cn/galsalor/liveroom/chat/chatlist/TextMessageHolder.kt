/*
 * Shows a text message as "sender: content", adding a line with the translation once the message
 * is marked translated.
 */
package cn.galsalor.liveroom.chat.chatlist

import android.view.View
import android.widget.TextView
import cn.galsalor.liveroom.adapter.ClassRoomChatAdapter

/**
 * 文本消息：发送者与内容，翻译后再加译文
 */
class TextMessageHolder(private val adapter: ClassRoomChatAdapter<*>, itemView: View) : ChatViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun create(adapter: ClassRoomChatAdapter<*>) = TextMessageHolder(adapter, adapter.inflateItemView(0))
    }

    override fun bindData(data: BaseMessage) {
        val message = data as TextMessage
        val content = message.textContent
        // The adapter's member title comes first; the name carried in the message is used only
        // when the adapter returns null.
        val sender = adapter.getMemberTitle(message.fromUid) ?: content.sendName
        val text = "$sender: ${content.content}"
        (itemView as TextView).text = if (message.isTranslated) "$text\n${message.translation}" else text
    }
}
