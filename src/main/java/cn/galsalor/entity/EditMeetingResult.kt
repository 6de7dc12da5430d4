package cn.galsalor.entity

/**
 * 编辑会议的结果
 */
class EditMeetingResult
