package cn.galsalor.entity

/**
 * 下单（支付）的结果
 */
class PaymentResult
