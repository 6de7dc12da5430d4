package cn.galsalor.entity

/**
 * 班级删除学生的结果
 */
class DelClassStudentResult
