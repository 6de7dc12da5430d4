package cn.galsalor.protocol.liveroom

/**
 * 成员在课堂里的相关信息设置
 */
data class MemberSettings(
    var flags : Long,
    var stageTime : Int,
    var allowEnterTime : Int
) {

}
