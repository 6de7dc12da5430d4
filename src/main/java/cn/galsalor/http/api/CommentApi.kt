package cn.galsalor.http.api

/**
 * 课堂点评相关（协作版）
 */
interface CommentApi
