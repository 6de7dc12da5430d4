package cn.galsalor.entity

/**
 * 作业模板文件夹
 */
data class HomeworkTemplateFolder(
    val folderId: Long = 0L,
    val folderName: String = "",
    val sub: Int = 0,
    val systemLock: Int = 0,
    val updateTime: Long = 0L
)
