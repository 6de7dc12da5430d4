package cn.galsalor.entity

/**
 * 创建文件夹的结果
 */
class CreateFolderResult
