package cn.galsalor.protocol.basic

/**
 * 签到时上报的客户端描述, CheckInSendBody 将其序列化为 Json 文本发送
 */
class CheckInClientDesc
