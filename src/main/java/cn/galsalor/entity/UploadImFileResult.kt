package cn.galsalor.entity

/**
 * 存储 IM 文件至教学资源的结果
 */
class UploadImFileResult
