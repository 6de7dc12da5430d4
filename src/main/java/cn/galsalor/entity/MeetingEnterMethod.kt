package cn.galsalor.entity

/**
 * 会议的进入方式
 */
class MeetingEnterMethod
