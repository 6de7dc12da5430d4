/*
 * Event carrying a list of cluster entities, typed as a ClusterEvent.
 */
package cn.galsalor.event

import cn.galsalor.storage.database.entity.cluster.ClusterEntity

data class ClusterMultiUpdateEvent(
    val clusters: List<ClusterEntity>
) : ClusterEvent()
