package cn.galsalor.storage.database.entity.im

/**
 * 视频
 */
class IMVideoElem(
    val url: String,
    val fileSize: Long,
    val fileName: String,
    val duration: Int,
    val cover: String
) : MessageElem(ImElemType.VIDEO.name)
