package cn.galsalor.storage.database.entity.im

/**
 * 课节卡片
 */
class IMClassCardElem(
    val sid: Long,
    val courseId: Long,
    val className: String
) : MessageElem(ImElemType.CLASS_CARD.name)
