package cn.galsalor.event

import cn.galsalor.storage.database.entity.room.RoomMemberEntity

/**
 * Data class carrying a list of room member entities, with no supertype.
 */
data class RoomMemberMultiUpdateEvent(
    val members: List<RoomMemberEntity>
)
