package cn.galsalor.entity

/**
 * 班级作业数量
 */
class NoticeThNum
