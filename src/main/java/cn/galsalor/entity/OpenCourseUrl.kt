package cn.galsalor.entity

/**
 * 公开课课程地址
 */
class OpenCourseUrl
