package cn.galsalor.entity

/**
 * 作业文件属性
 */
class HomeWorkFile
