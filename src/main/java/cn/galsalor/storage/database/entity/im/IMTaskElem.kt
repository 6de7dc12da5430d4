package cn.galsalor.storage.database.entity.im

/**
 * 任务
 */
class IMTaskElem(
    val title: String,
    val itemId: Long,
    val content: String,
    val itemType: Int,
    val status: Int,
    val extra: String
) : MessageElem(ImElemType.TASK.name)
