package cn.galsalor.liveroom.chat.chatlist

/**
 * 聊天列表的一项；type 即列表的 view type（-1 时间分隔，0 文本，1 图片，19 撤回待重新编辑，-108 通知）
 */
abstract class BaseMessage {
    abstract val type: Int

    /** 消息流水号；不是成员发的消息时为 0 */
    open val msgId: Long = 0

    /** 发送者；不是成员发的消息时为 0 */
    open val senderId: Long = 0

    /** 是否自己发的 */
    open val isSelf: Boolean = false
}
