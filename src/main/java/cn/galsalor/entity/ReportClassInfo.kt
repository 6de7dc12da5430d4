package cn.galsalor.entity

/**
 * 用户报告课堂列表
 */
class ReportClassInfo
