package cn.galsalor.entity

/**
 * 我的学校列表
 */
class MySchoolListResponse
