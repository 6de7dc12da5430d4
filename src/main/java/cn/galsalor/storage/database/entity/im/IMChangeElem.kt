package cn.galsalor.storage.database.entity.im

/**
 * 类型变化，msgElem 为该消息新内容的 JSON
 */
class IMChangeElem(
    val msgId: Long,
    val msgElemType: String,
    val msgElem: String
) : MessageElem(ImElemType.CHANGE.name)
