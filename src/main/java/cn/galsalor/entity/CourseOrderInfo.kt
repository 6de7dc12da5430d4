package cn.galsalor.entity

/**
 * 课程订单详情
 */
class CourseOrderInfo
