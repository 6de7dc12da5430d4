package cn.galsalor.storage.database.entity.im

/**
 * 课节卡片
 */
class IMClassCardElem(
    val classId: Long,
    val courseId: Long,
    val className: String,
    val courseName: String
) : MessageElem(ImElemType.CLASS_CARD.name)
