/*
 * Event carrying a list of cluster member entities, typed as a ClusterEvent.
 */
package cn.galsalor.event

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity

data class ClusterMemberMultiUpdateEvent(
    val members: List<ClusterMemberEntity>
) : ClusterEvent()
