package cn.galsalor.entity

/**
 * 课程学生人数
 */
class CourseStudentNum
