package cn.galsalor.entity

/**
 * 会议教室地址
 */
class MeetingClassUrl
