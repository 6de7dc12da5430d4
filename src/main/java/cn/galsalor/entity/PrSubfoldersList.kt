package cn.galsalor.entity

/**
 * 试卷当前文件夹下的文件夹列表
 */
class PrSubfoldersList
