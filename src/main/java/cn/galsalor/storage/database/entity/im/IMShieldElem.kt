package cn.galsalor.storage.database.entity.im

/**
 * 屏蔽，elemType 为 SHIELD 或 SHIELD_SENSITIVE
 */
class IMShieldElem(
    val msgId: Long,
    val shieldType: Int,
    val content: String,
    elemType: String
) : MessageElem(elemType)
