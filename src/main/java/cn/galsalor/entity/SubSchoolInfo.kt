package cn.galsalor.entity

/**
 * 分校列表
 */
class SubSchoolInfo
