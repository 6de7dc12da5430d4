package cn.galsalor.protocol.cluster

/**
 * 描述:消息类型基类
 */
open class MsgData()
