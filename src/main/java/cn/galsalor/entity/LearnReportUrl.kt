package cn.galsalor.entity

/**
 * 学习报告（学情分析）地址
 */
class LearnReportUrl
