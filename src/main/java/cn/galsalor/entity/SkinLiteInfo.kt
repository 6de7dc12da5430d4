package cn.galsalor.entity

/**
 * 课堂的默认皮肤；skinId 0 表示没有设置，用本地默认皮肤
 */
data class SkinLiteInfo(
    val skinId: Int = 0
)
