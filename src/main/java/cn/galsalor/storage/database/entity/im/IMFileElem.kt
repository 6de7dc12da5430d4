package cn.galsalor.storage.database.entity.im

/**
 * 文件
 */
class IMFileElem(
    val url: String,
    val fileSize: Long,
    val fileName: String,
    val fileId: String,
    val extension: String
) : MessageElem(ImElemType.FILE.name)
