package cn.galsalor.storage.database.entity.im

/**
 * 名片
 */
class IMCardElem(
    val uid: Long,
    val name: String,
    val nickname: String,
    val userType: Int,
    val avatar: String,
    val school: String,
    val account: String,
    val remark: String
) : MessageElem(ImElemType.CARD.name)
