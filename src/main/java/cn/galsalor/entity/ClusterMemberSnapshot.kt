/*
 * Immutable member record keyed by cluster and member uid, with a time tag and state byte.
 */
package cn.galsalor.entity

data class ClusterMemberSnapshot(val clusterId:Long,val clusterType:Short,val unionId:String, val memberUid:Long, val timeTag:Long, val state:Byte)
