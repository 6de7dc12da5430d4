package cn.galsalor.entity

/**
 * 用户课堂笔记统计
 */
class UserClassNoteStats
