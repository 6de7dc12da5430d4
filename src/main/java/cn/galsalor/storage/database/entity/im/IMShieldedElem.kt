package cn.galsalor.storage.database.entity.im

/**
 * 被屏蔽，sourceElem 为原消息内容的 JSON，elemType 为 SHIELDED 或 SHIELDED_SENSITIVE
 */
class IMShieldedElem(
    val operatorUid: Long,
    val operatorTimestamp: Int,
    val content: String,
    val sourceElemType: String,
    val sourceElem: String,
    elemType: String
) : MessageElem(elemType)
