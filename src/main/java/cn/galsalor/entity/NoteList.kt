package cn.galsalor.entity

/**
 * 课堂笔记列表
 */
class NoteList
