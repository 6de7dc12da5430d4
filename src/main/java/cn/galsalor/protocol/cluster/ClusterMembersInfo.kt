package cn.galsalor.protocol.cluster

/**
 * 单个群组的成员列表
 */
data class ClusterMembersInfo(
        val clusterId: Long,
        val clusterType: Short,
        val clientTimeTag: Long,
        val members: List<ClusterMemberInfo>)
