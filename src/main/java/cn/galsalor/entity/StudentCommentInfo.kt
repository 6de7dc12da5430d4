package cn.galsalor.entity

/**
 * 对一名学生的课后评价；online 1 为出勤
 */
data class StudentCommentInfo(
    var studentUid: Long = 0L,
    var awardNum: Int = 0,
    var starNum: Int = 0,
    var comment: String = "",
    var userNick: String = "",
    var online: Byte = 0,
    var isChecked: Boolean = false
)
