package cn.galsalor.protocol.liveroom

/**
 * 成员别名信息
 */
data class MemberAliasInfo(
    val courseId : Long,
    val sid : Long,
    val cid : Long,
    val targetUid : Long,
    val alias : String
) {

}
