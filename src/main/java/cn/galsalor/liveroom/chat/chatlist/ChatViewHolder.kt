package cn.galsalor.liveroom.chat.chatlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.galsalor.liveroom.chat.MessageBinder

/**
 * 聊天列表一项的视图
 */
abstract class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), MessageBinder<BaseMessage>
