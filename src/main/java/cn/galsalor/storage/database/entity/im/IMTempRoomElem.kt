package cn.galsalor.storage.database.entity.im

/**
 * 系统通知
 */
class IMTempRoomElem(
    val content: String
) : MessageElem(ImElemType.TEMP_ROOM.name)
