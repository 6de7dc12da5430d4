package cn.galsalor.storage.database.entity.im

/**
 * 图片
 */
class IMImageElem(
    val url: String,
    val fileSize: Long,
    val fileName: String,
    val imageType: Int,
    val extra: String
) : MessageElem(ImElemType.IMAGE.name)
