package cn.galsalor.entity

/**
 * 编辑公开课的结果
 */
class EditOpenClassResult
