package cn.galsalor.entity

/**
 * 扫一扫得到的资料卡
 */
class UserQrInfo
