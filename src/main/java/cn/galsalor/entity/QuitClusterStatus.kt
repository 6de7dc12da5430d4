package cn.galsalor.entity

/**
 * 退群状态
 */
class QuitClusterStatus
