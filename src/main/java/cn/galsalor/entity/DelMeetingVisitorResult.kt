package cn.galsalor.entity

/**
 * 会议删除访客的结果
 */
class DelMeetingVisitorResult
