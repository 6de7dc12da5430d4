package cn.galsalor.entity

/**
 * 班级所在云文件夹的全名称
 */
class ClassCloudName
