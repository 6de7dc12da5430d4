package cn.galsalor.entity

/**
 * 课堂皮肤详情
 */
data class SkinInfo(
    val skin: Skin = Skin()
)
