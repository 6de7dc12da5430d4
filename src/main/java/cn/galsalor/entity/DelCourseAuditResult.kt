package cn.galsalor.entity

/**
 * 课程删除旁听生的结果
 */
class DelCourseAuditResult
