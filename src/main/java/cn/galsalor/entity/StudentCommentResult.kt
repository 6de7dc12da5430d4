package cn.galsalor.entity

/**
 * 学生评价，按学生 uid（字符串）索引
 */
data class StudentCommentResult(
    val result: Map<String, StudentCommentInfo> = emptyMap()
)
