package cn.galsalor.entity

/**
 * 作业通知（动态）列表
 */
class NoticeHomeworkList
