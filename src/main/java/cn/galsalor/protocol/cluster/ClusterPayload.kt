package cn.galsalor.protocol.cluster

/**
 * 描述:群组推送数据基类
 */
open class ClusterPayload()
