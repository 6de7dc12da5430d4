package cn.galsalor.storage.database.entity.im

/**
 * 文本
 */
class IMTextElem(
    val text: String
) : MessageElem(ImElemType.TEXT.name)
