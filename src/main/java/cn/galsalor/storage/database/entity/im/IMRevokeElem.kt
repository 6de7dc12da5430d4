package cn.galsalor.storage.database.entity.im

/**
 * 撤回，msgId 为被撤回的消息
 */
class IMRevokeElem(
    val msgId: Long
) : MessageElem(ImElemType.REVOKE.name)
