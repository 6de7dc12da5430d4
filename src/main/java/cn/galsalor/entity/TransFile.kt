package cn.galsalor.entity

/**
 * 转码文件
 */
class TransFile
