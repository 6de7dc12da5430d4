package cn.galsalor.entity

/**
 * 请求消息的用户ID数据
 */

data class RequestMessageUser (
        val clusterId: Long,
        val clusterType: Short,
        val memberUid: Long,
)
