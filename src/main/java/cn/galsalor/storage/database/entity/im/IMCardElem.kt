package cn.galsalor.storage.database.entity.im

/**
 * 名片
 */
class IMCardElem(
    val uid: Long,
    val name: String,
    val mobile: String,
    val gender: Int,
    val location: String,
    val sign: String,
    val birthday: String
) : MessageElem(ImElemType.CARD.name)
