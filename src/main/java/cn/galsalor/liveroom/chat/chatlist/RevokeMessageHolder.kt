/*
 * Shows a revoke notice's text and action in one TextView; a click hands the revoked message to
 * the adapter to re-edit.
 */
package cn.galsalor.liveroom.chat.chatlist

import android.view.View
import android.widget.TextView
import cn.galsalor.liveroom.adapter.ClassRoomChatAdapter

/**
 * 自己撤回的消息：点击重新编辑
 */
class RevokeMessageHolder(private val adapter: ClassRoomChatAdapter<*>, itemView: View) : ChatViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun create(adapter: ClassRoomChatAdapter<*>) = RevokeMessageHolder(adapter, adapter.inflateItemView(19))
    }

    override fun bindData(data: BaseMessage) {
        val notice = data as ReEditNotice
        (itemView as TextView).text = "${notice.text} ${notice.action}"
        // The listener is set anew on each bind, so a recycled row acts on its current notice.
        itemView.setOnClickListener { adapter.reEditMessage(notice.message) }
    }
}
