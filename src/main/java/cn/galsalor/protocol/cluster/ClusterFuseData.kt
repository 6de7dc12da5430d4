package cn.galsalor.protocol.cluster

/**
 * 批量查询中单个群组的结果。Which of the three parts is set depends on the reply and on status:
 * a failed entry carries only the micro info.
 */
data class ClusterFuseData(
        val status: Int,
        val clusterMicroInfo: ClusterMicroInfo?,
        val clusterInfo: ClusterInfo?,
        val clusterUserConfig: ClusterUserConfig?)
