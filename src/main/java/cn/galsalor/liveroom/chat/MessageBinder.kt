/*
 * Contract for views that fill themselves from one message of type T.
 */
package cn.galsalor.liveroom.chat

import cn.galsalor.liveroom.chat.chatlist.BaseMessage

/**
 * 绑定数据抽象
 */
interface MessageBinder<T : BaseMessage> {
    fun bindData(data: T)
}
