package cn.galsalor.entity

/**
 * 添加课堂试卷的结果
 */
class PaperId
