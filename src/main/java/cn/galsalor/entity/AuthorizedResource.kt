package cn.galsalor.entity

/**
 * 我的授权资源列表
 */
class AuthorizedResource
