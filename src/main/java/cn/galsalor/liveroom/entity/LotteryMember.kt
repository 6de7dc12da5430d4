package cn.galsalor.liveroom.entity

/**
 * 抽奖转盘上的一个成员：uid、显示的名字、是否在台上
 */
data class LotteryMember(
    val uid: Long,
    val name: String,
    val isOnStage: Boolean
)
