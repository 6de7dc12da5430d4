package cn.galsalor.entity

/**
 * 课程添加学生的结果
 */
class AddCourseStudentResult
