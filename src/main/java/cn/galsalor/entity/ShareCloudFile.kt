package cn.galsalor.entity

/**
 * 分享云文件的结果
 */
class ShareCloudFile
