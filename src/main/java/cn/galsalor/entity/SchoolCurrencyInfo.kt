package cn.galsalor.entity

/**
 * 学校货币信息
 * @param packageExpireTime 套餐到期时间（秒）
 * @param freeExpireTime 免费期到期时间（秒）
 */
data class SchoolCurrencyInfo(
    val packageExpireTime: Long = 0,
    val freeExpireTime: Long = 0
)
