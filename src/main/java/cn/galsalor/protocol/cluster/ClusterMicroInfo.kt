package cn.galsalor.protocol.cluster

/**
 * 群组概要信息：群组ID与群组类型
 */
data class ClusterMicroInfo(
        val clusterId: Long,
        val clusterType: Short)
