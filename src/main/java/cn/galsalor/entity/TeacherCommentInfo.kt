package cn.galsalor.entity

/**
 * 老师评价
 */
data class TeacherCommentInfo(
    var starNum: Float = 0f,
    var comment: String? = null
)
