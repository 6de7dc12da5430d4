package cn.galsalor.entity

/**
 * 会议删除成员的结果
 */
class DelMeetingMemberResult
