package cn.galsalor.entity

/**
 * 订单详情
 */
class OrderDetailInfo
