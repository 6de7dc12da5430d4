package cn.galsalor.event

import cn.galsalor.storage.database.entity.im.IMConversationEntity

/**
 * Event carrying exactly one IM conversation entity, typed as an ImEvent.
 */
data class ImConversationUpdateEvent(
    val conversation: IMConversationEntity
) : ImEvent()
