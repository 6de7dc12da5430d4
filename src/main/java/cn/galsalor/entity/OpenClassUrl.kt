package cn.galsalor.entity

/**
 * 公开课地址
 */
class OpenClassUrl
