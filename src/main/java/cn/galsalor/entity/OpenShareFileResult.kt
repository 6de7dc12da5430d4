package cn.galsalor.entity

/**
 * 打开共享文件的结果
 */
class OpenShareFileResult
