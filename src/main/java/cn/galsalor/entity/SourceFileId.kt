package cn.galsalor.entity

/**
 * 文件 id
 */
class SourceFileId
