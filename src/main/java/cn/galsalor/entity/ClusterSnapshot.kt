package cn.galsalor.entity

import cn.galsalor.protocol.cluster.ClusterMessage

/**
 * 群组消息的快照信息
 * @param clusterId 群组ID
 * @param clusterType 群组类型
 * @param unionId 群组的工会ID
 * @param timeTag 群组快照时间
 * @param state 当前群组所处的状态
 * @param lastMsg 群组的最后一条消息
 */
data class ClusterSnapshot(
        val clusterId       : Long,
        val clusterType     : Short,
        val unionId         : String,
        val timeTag         : Long,
        val state           : Byte,
        var lastMsg         : ClusterMessage? = null) {
}
