package cn.galsalor.entity

/**
 * 上传后的头像，大、中、小三种尺寸的地址
 */
data class UserAvatar(
    val large: String = "",
    val middle: String = "",
    val small: String = ""
)
