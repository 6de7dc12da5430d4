package cn.galsalor.entity

/**
 * 会议添加访客的结果
 */
class AddMeetingVisitorResult
