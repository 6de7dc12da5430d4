package cn.galsalor.entity

/**
 * 会议成员人数上限
 */
class MeetingMemberMaxNumber
