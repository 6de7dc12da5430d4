package cn.galsalor.entity

/**
 * 添加课堂（班级）的结果
 */
class AddClassResult
