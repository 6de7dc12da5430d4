package cn.galsalor.entity

/**
 * 试卷：prId 为试卷资源 id，paperId 为试卷 id
 */
data class ExamPapers(
    val prId: Int = 0,
    val paperName: String = "",
    val topicAmount: Int = 0,
    val upTime: Long = 0L,
    val paperId: String = ""
)
