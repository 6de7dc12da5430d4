package cn.galsalor.protocol.liveroom

/**
 * 成员在线状态; on the wire 1 is online.
 */
enum class OnLineState(val value: Byte) {
    OFFLINE(0),
    ONLINE(1)
}
