package cn.galsalor.entity

/**
 * 课堂学生考勤（签到）信息
 */
class ClassStudentAttendInfo
