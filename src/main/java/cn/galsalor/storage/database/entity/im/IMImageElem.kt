package cn.galsalor.storage.database.entity.im

/**
 * 图片
 */
class IMImageElem(
    val shareId: String,
    val shareUid: Long,
    val fileId: String,
    val fileAttr: Int
) : MessageElem(ImElemType.IMAGE.name)
