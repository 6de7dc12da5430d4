package cn.galsalor.entity

/**
 * 云盘已用容量
 */
class CloudDiskUsedVolume
