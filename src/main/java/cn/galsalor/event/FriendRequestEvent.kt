/*
 * Event carrying a single contact request entity, typed as a ClusterEvent.
 */
package cn.galsalor.event

import cn.galsalor.storage.database.entity.cluster.ContactRequestEntity

data class FriendRequestEvent(
    val request: ContactRequestEntity
) : ClusterEvent()
