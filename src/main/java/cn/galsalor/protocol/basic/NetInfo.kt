package cn.galsalor.protocol.basic

/**
 * 客户端网络信息. uid and classId are 0 when the reply carries no trailer.
 */
data class NetInfo(
    val needQuery: Boolean,
    val cdnGroupId: Int,
    val cnlineIp: String,
    val cnlineIpLength: Int,
    val uid: Int,
    val classId: Long
)
