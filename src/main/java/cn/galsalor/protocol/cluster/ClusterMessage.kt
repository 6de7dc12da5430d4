package cn.galsalor.protocol.cluster

/**
 * 群组快照中的最后一条消息
 */
class ClusterMessage
