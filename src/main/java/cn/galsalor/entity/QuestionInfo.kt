package cn.galsalor.entity

/**
 * 课堂答题信息
 */
class QuestionInfo
