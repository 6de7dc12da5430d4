package cn.galsalor.entity

/**
 * 会议添加成员的结果
 */
class AddMeetingMemberResult
