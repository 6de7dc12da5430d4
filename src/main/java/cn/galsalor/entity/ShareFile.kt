package cn.galsalor.entity

/**
 * 分享文件的结果
 */
class ShareFile
