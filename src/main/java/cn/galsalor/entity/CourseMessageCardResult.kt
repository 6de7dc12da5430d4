package cn.galsalor.entity

/**
 * 课程消息卡片
 */
class CourseMessageCardResult
