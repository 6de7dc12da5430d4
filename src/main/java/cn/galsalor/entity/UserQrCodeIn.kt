package cn.galsalor.entity

/**
 * 用户自己的二维码
 */
class UserQrCodeIn
