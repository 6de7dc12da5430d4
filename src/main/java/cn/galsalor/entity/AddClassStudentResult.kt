package cn.galsalor.entity

/**
 * 班级添加学生的结果
 */
class AddClassStudentResult
