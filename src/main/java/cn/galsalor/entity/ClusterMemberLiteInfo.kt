/*
 * Minimal record identifying a member by cluster id, cluster type and member uid.
 */
package cn.galsalor.entity

data class ClusterMemberLiteInfo(val clusterId:Long, val clusterType:Short, val memberUid:Long)
