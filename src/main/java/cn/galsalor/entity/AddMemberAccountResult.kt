package cn.galsalor.entity

/**
 * 临时教室添加成员的结果
 */
class AddMemberAccountResult
