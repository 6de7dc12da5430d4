package cn.galsalor.storage.database.entity.im

/**
 * 任务
 */
class IMTaskElem(
    val shareId: String,
    val fileName: String,
    val shareUid: Long,
    val resourceId: Int,
    val resourceType: Int
) : MessageElem(ImElemType.TASK.name)
