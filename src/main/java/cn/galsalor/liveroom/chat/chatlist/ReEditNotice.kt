/*
 * A list item of view type 19 holding a revoked message.
 */
package cn.galsalor.liveroom.chat.chatlist

/**
 * 自己撤回的消息：提示文字和“重新编辑”，message 为撤回的原消息
 */
class ReEditNotice(val text: String, val action: String, val message: BaseMessage) : BaseMessage() {
    override val type: Int = 19
}
