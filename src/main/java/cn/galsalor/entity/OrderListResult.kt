package cn.galsalor.entity

/**
 * 订单列表
 */
class OrderListResult
