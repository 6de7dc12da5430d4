package cn.galsalor.protocol.cluster

/**
 * 描述:群事件消息类型
 *
 * In wire order: event types 1 to 5 map to the first five entries, any other type to UNKNOWN.
 */
enum class EventMsgType {
    STATE_CHANGED,
    NAME_CHANGED,
    TRANSFER,
    MEMBER_INCREASE,
    MEMBER_DELETE,
    UNKNOWN
}
