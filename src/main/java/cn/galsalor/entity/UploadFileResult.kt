package cn.galsalor.entity

/**
 * 上传文件的结果
 */
class UploadFileResult
