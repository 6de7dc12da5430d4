/*
 * A list item of view type -108 carrying notice text.
 */
package cn.galsalor.liveroom.chat.chatlist

/**
 * 系统通知（撤回、删除），time 为秒
 */
class SystemNotice(val time: Long, val content: String) : BaseMessage() {
    override val type: Int = -108
}
