package cn.galsalor.entity

/**
 * 云盘文件夹，也用于作业模板、题库、试卷的文件夹
 */
data class CloudFolder(
    val folderId: Long = 0L,
    val folderName: String = "",
    val hasSubfolder: Int = 0,
    val systemLock: Int = 0,
    val upTime: Long = 0L
)
