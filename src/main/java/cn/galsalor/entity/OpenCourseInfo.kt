package cn.galsalor.entity

/**
 * 公开课详情
 */
class OpenCourseInfo
