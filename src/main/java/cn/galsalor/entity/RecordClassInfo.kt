package cn.galsalor.entity

/**
 * 用户录制课堂列表
 */
class RecordClassInfo
