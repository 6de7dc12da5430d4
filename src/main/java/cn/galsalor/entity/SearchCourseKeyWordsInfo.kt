package cn.galsalor.entity

/**
 * 按关键字搜到的课程
 */
class SearchCourseKeyWordsInfo
