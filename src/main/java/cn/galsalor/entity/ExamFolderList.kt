package cn.galsalor.entity

/**
 * 题库当前文件夹下的文件夹列表
 */
class ExamFolderList
