package cn.galsalor.entity

/**
 * 学校设置
 */
class SchoolSettingsInfo
