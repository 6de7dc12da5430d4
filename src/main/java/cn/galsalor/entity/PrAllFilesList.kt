package cn.galsalor.entity

/**
 * 试卷当前文件夹的子文件夹和试卷
 */
data class PrAllFilesList(
    val subFolders: List<SubFolders>? = null,
    val examPapers: List<ExamPapers>? = null,
    val totalNum: Int = 0
)
