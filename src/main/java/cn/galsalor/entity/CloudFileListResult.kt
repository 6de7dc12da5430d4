package cn.galsalor.entity

/**
 * 一页文件夹和文件
 */
data class CloudFileListResult(
    val folders: List<CloudFolder> = emptyList(),
    val files: List<CloudFile> = emptyList(),
    val totalPage: Int = 0
)
