package cn.galsalor.storage.database.entity.im

/**
 * 试卷
 */
class IMTestPagerElem(
    val shareId: String,
    val fileName: String,
    val shareUid: Long,
    val resourceId: Int,
    val resourceType: Int
) : MessageElem(ImElemType.TEST_PAGER.name)
