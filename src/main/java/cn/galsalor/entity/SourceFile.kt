package cn.galsalor.entity

/**
 * 资源文件路径
 */
class SourceFile
