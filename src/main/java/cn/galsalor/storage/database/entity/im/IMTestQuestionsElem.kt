package cn.galsalor.storage.database.entity.im

/**
 * 试卷（新）
 */
class IMTestQuestionsElem(
    val title: String,
    val itemId: Long,
    val content: String,
    val itemType: Int,
    val status: Int,
    val extra: String
) : MessageElem(ImElemType.TEST_QUESTIONS.name)
