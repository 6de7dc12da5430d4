package cn.galsalor.entity

/**
 * 创建临时教室的结果
 */
class CreateTempClassroomResult
