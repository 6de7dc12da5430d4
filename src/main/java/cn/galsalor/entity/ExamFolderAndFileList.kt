package cn.galsalor.entity

/**
 * 题库当前文件夹的子文件夹和题目
 */
data class ExamFolderAndFileList(
    val subFolders: List<ExamSubFolder>? = null,
    val examTopics: List<ExamTopic>? = null,
    val totalNum: Int = 0
)
