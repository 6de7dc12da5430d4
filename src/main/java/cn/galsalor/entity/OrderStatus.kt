package cn.galsalor.entity

/**
 * 订单状态
 */
class OrderStatus
