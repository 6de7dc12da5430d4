package cn.galsalor.storage.database.entity.im

/**
 * 视频
 */
class IMVideoElem(
    val shareId: String,
    val fileName: String,
    val fileSize: Long,
    val shareUid: Long
) : MessageElem(ImElemType.VIDEO.name)
