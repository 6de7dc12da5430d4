package cn.galsalor.entity

/**
 * 班级资源文件夹
 */
class CloudClassResource
