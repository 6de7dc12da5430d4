package cn.galsalor.entity

/**
 * 修改群成员昵称的结果
 */
class UpdateClusterNickNameResult
