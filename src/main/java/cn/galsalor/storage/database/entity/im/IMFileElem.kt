package cn.galsalor.storage.database.entity.im

/**
 * 文件
 */
class IMFileElem(
    val shareId: String,
    val fileName: String,
    val fileSize: Long,
    val shareUid: Long
) : MessageElem(ImElemType.FILE.name)
