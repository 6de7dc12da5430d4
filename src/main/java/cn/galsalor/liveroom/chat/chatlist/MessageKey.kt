package cn.galsalor.liveroom.chat.chatlist

/**
 * 指认一条消息：msgId（MessageTextContent 的 msgID），或发送者、时间（秒）与内容 JSON
 */
data class MessageKey(val msgId: String, val fromUid: Long, val time: Long, val content: String)
