package cn.galsalor.entity

/**
 * 文件转码状态
 */
class FilesTransitionState
