package cn.galsalor.entity

/**
 * 临时教室设置（新）
 */
class NewTempClassroomSettings
