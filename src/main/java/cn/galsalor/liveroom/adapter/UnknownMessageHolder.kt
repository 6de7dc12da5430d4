/*
 * Holds the row inflated for view type Int.MIN_VALUE; binding does nothing, so whatever message
 * arrives, the row shows its layout as inflated.
 */
package cn.galsalor.liveroom.adapter

import android.view.View
import cn.galsalor.liveroom.chat.chatlist.BaseMessage
import cn.galsalor.liveroom.chat.chatlist.ChatViewHolder

/**
 * 不认识的消息：只显示其布局的提示
 */
class UnknownMessageHolder(itemView: View) : ChatViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun create(adapter: ClassRoomChatAdapter<*>) = UnknownMessageHolder(adapter.inflateItemView(Int.MIN_VALUE))
    }

    override fun bindData(data: BaseMessage) {}
}
