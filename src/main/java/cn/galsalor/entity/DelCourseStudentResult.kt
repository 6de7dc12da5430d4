package cn.galsalor.entity

/**
 * 课程删除学生的结果
 */
class DelCourseStudentResult
