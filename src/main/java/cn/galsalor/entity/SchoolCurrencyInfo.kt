package cn.galsalor.entity

/**
 * 学校货币信息
 */
class SchoolCurrencyInfo
