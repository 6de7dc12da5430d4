package cn.galsalor.storage.database.entity.im

/**
 * 表情
 */
class IMEmotionElem(
    val faceId: Long,
    val pkgId: Long,
    val timeTag: Int,
    val url: String,
    val thumb: String,
    val descZh: String,
    val descEn: String,
    val version: String,
    val pushContent: String
) : MessageElem(ImElemType.EMOTION.name)
