package cn.galsalor.protocol.cluster

/**
 * 群组ID、群组类型与客户端保存的成员时间戳
 */
data class ClusterTimeTagInfo(
        val clusterId: Long,
        val clusterType: Short,
        val clientTimeTag: Long)
