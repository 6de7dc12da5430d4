package cn.galsalor.protocol.liveroom

/**
 * 成员简单设置
 */
data class MemberLiteSetting(
    val uid : Long,
    val memberSettings: MemberSettings
) {

}
