package cn.galsalor.entity

/**
 * 付费套餐
 */
class PayPackageInfo
