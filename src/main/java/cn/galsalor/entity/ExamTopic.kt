package cn.galsalor.entity

/**
 * 题目
 */
data class ExamTopic(
    val topicId: Long = 0L,
    val topicName: String = "",
    val topicType: Int = 0,
    val upTime: Long = 0L
)
