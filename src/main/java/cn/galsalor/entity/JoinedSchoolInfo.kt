package cn.galsalor.entity

/**
 * 用户加入的学校列表
 */
class JoinedSchoolInfo
