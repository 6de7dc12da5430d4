package cn.galsalor.entity

/**
 * 云盘文件，也用于作业模板（type 2）、题目（type 3）、试卷（type 4）：题目的 deltaTime 为题型，
 * 试卷的 resourceInfoId 为题目数量、thumbnail 为试卷 id
 */
data class CloudFile(
    val fileId: Long = 0L,
    val fileName: String = "",
    val fileExt: String = "",
    val fileSize: Long = 0L,
    val upTime: Long = 0L,
    val type: Int = 1,
    val deltaTime: Int = 0,
    val resourceInfoId: Int = 0,
    val thumbnail: String = ""
)
