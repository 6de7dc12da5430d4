package cn.galsalor.entity

/**
 * 创建会议的结果
 */
class CreateMeetingResult
