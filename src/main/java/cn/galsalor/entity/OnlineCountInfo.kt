package cn.galsalor.entity

/**
 * 课堂在线人数信息
 */
class OnlineCountInfo
