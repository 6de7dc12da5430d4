package cn.galsalor.entity

/**
 * 创建公开课的结果
 */
class CreateOpenClassResult
