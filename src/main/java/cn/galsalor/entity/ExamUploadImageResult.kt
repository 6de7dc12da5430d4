package cn.galsalor.entity

/**
 * 题库上传图片的结果
 */
class ExamUploadImageResult
