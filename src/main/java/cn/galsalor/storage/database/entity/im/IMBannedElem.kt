package cn.galsalor.storage.database.entity.im

/**
 * 禁言
 */
class IMBannedElem(
    val bannedType: Int,
    val operatorUid: Long,
    val isMute: Boolean,
    val targetUid: Long,
    val duration: Long
) : MessageElem(ImElemType.BANNED.name)
