package cn.galsalor.entity

/**
 * 老师评价
 */
class TeacherCommentInfo
