package cn.galsalor.entity

/**
 * 学校认证信息
 */
class SchoolAuthInfo
