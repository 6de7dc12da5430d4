package cn.galsalor.entity

/**
 * 课堂笔记
 */
class Note
