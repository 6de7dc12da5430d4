package cn.galsalor.entity

/**
 * 课堂在线人数信息
 * @property onlineNum 在课堂中待过的成员数
 * @property memberNum 课堂的成员数
 */
data class OnlineCountInfo(val onlineNum: Int, val memberNum: Int)
