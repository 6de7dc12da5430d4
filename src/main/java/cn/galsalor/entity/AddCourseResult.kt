package cn.galsalor.entity

/**
 * 创建课程的结果
 */
class AddCourseResult
