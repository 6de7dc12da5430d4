package cn.galsalor.entity

/**
 * 添加笔记的结果
 */
class AddNoteResult
