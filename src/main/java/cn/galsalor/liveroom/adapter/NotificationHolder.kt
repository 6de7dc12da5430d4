/*
 * Shows a SystemNotice's content in a row inflated for view type -108, whose root view is itself
 * the TextView.
 */
package cn.galsalor.liveroom.adapter

import android.view.View
import android.widget.TextView
import cn.galsalor.liveroom.chat.chatlist.BaseMessage
import cn.galsalor.liveroom.chat.chatlist.ChatViewHolder
import cn.galsalor.liveroom.chat.chatlist.SystemNotice

/**
 * 系统通知（撤回、删除）
 */
class NotificationHolder(itemView: View) : ChatViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun create(adapter: ClassRoomChatAdapter<*>) = NotificationHolder(adapter.inflateItemView(-108))
    }

    /**
     * The adapter must route only SystemNotice items here; any other message makes the cast throw.
     */
    override fun bindData(data: BaseMessage) {
        (itemView as TextView).text = (data as SystemNotice).content
    }
}
