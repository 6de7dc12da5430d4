/*
 * Immutable value holding a result code, cluster id, cluster type and cluster name.
 */
package cn.galsalor.protocol.cluster

data class ClusterNameResultData(
        val resultCode: Int,
        val clusterId: Long,
        val clusterType: Short,
        val clusterName: String)
