package cn.galsalor.protocol.liveroom

/**
 * 房间校验信息
 */
data class RoomVerifyInfo(
    val courseId: Long,
    val sid: Long,
    val cid: Long,
    val identity: Byte,//用户身份
    /** 开始时间 */
    val startTime: Int,
    /** 提前进入时间 */
    val enterAheadTime: Int,
    /** 是否被踢出 */
    val isKickedOut: Byte,
    /** 允许迟到的时间 */
    val allowEnterTime: Int
)
