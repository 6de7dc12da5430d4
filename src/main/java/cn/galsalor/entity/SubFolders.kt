package cn.galsalor.entity

/**
 * 试卷文件夹
 */
data class SubFolders(
    val subfolderId: Long = 0L,
    val folderName: String = "",
    val hasSubfolders: Int = 0,
    val upTime: Long = 0L
)
