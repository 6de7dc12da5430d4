package cn.galsalor.protocol.liveroom

/**
 * 简单成员信息
 */
data class MemberLiteInfo(
    val courseId : Long,
    val sid : Long,
    val cid : Long,
    val targetUid : Long,
    val nickname : String,
    val mobile : String
) {

}
