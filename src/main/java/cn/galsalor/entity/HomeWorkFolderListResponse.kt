package cn.galsalor.entity

/**
 * 作业模板文件夹的子文件夹和作业模板
 */
data class HomeWorkFolderListResponse(
    val folderList: List<HomeworkTemplateFolder>? = null,
    val homeworkList: List<HomeworkTemplate>? = null,
    val total: Int = 0
)
