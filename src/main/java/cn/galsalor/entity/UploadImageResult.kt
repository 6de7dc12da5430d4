package cn.galsalor.entity

/**
 * 意见反馈上传图片的结果
 */
class UploadImageResult
