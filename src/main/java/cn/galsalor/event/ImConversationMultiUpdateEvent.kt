package cn.galsalor.event

import cn.galsalor.storage.database.entity.im.IMConversationEntity

/**
 * Event carrying a list of IM conversation entities, typed as an ImEvent.
 */
data class ImConversationMultiUpdateEvent(
    val conversations: List<IMConversationEntity>
) : ImEvent()
