package cn.galsalor.entity

/**
 * 作业列表
 */
class HomeWorkArrayInfo
