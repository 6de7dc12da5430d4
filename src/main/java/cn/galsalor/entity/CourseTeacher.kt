package cn.galsalor.entity

/**
 * 课程老师信息
 */
class CourseTeacher
