/*
 * A list item of view type -1, time in milliseconds.
 */
package cn.galsalor.liveroom.chat.chatlist

/**
 * 时间分隔，time 为毫秒
 */
class TimeDivider(val time: Long) : BaseMessage() {
    override val type: Int = -1
}
