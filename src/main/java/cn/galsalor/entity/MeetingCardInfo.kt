package cn.galsalor.entity

/**
 * 会议卡信息
 */
class MeetingCardInfo
