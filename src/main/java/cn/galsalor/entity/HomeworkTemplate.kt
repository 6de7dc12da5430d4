package cn.galsalor.entity

/**
 * 作业模板
 */
data class HomeworkTemplate(
    val userTemplateId: Long = 0L,
    val homeworkTitle: String = "",
    val updateTime: Long = 0L
)
