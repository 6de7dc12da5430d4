package cn.galsalor.entity

/**
 * 题库文件夹
 */
data class ExamSubFolder(
    val subfolderId: Long = 0L,
    val folderName: String = "",
    val hasSubfolders: Int = 0,
    val upTime: Long = 0L
)
