package cn.galsalor.storage.database.dao

import cn.galsalor.event.ClusterMemberMultiUpdateEvent
import cn.galsalor.event.ClusterMultiUpdateEvent
import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.cluster.ClusterEntity_
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_
import cn.galsalor.storage.database.entity.cluster.ContactRequestEntity
import cn.galsalor.storage.database.entity.cluster.ContactRequestEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * Keeps stored rows for clusters, cluster members and contact requests. Cluster and member writes
 * are reported through [fire]; contact request writes are not.
 */
class ClusterDao(
    private val fire: (Any) -> Unit
) {

    /**
     * Returns null without running [block] when the box cannot be obtained. The list readers turn
     * that null into an empty result.
     */
    private fun <R> queryClusterBox(block: (Box<ClusterEntity>) -> R): R? {
        val box = ObjectBox.instance.clusterBox.get() ?: return null
        return ObjectBox.instance.callInTx(box, block)
    }

    private fun <R> queryMemberBox(block: (Box<ClusterMemberEntity>) -> R): R? {
        val box = ObjectBox.instance.clusterMemberBox.get() ?: return null
        return ObjectBox.instance.callInTx(box, block)
    }

    private fun <R> queryContactRequestBox(block: (Box<ContactRequestEntity>) -> R): R? {
        val box = ObjectBox.instance.contactRequestBox.get() ?: return null
        return ObjectBox.instance.callInTx(box, block)
    }

    fun getCluster(clusterId: Long, clusterType: Short): ClusterEntity? {
        return queryClusterBox { box ->
            box.query {
                equal(ClusterEntity_.clusterId, clusterId)
                equal(ClusterEntity_.clusterType, clusterType.toLong())
            }.findFirst()
        }
    }

    fun getClusters(): List<ClusterEntity> {
        return queryClusterBox { box -> box.all } ?: emptyList()
    }

    /**
     * Clusters whose info or user config a snapshot marked as changed; applying fresh info or
     * config clears the marks again.
     */
    fun getClusterList(): List<ClusterEntity> {
        return queryClusterBox { box ->
            box.query {
                equal(ClusterEntity_.sync, true)
                or()
                equal(ClusterEntity_.syncConfig, true)
            }.find()
        } ?: emptyList()
    }

    /**
     * Clusters whose members a snapshot marked as changed.
     */
    fun getNormalClusterList(): List<ClusterEntity> {
        return queryClusterBox { box ->
            box.query {
                equal(ClusterEntity_.syncMembers, true)
            }.find()
        } ?: emptyList()
    }

    /**
     * Matches the name or the pinyin.
     */
    fun queryClusters(condition: String): List<ClusterEntity> {
        return queryClusterBox { box ->
            box.query {
                contains(ClusterEntity_.name, condition)
                or()
                contains(ClusterEntity_.pinyin, condition)
            }.find()
        } ?: emptyList()
    }

    fun insertCluster(entity: ClusterEntity, checkExisting: Boolean) {
        // The lock keeps the id lookup and the put together, so two inserts of the same cluster
        // cannot both see id 0 and store two rows.
        synchronized(this) {
            // An id of 0 means "new row" to put(). Taking the id of the row stored for the same
            // cluster makes put() overwrite it instead.
            if (checkExisting && entity.id == 0L)
                entity.id = getCluster(entity.clusterId, entity.clusterType)?.id ?: 0L
            queryClusterBox { box -> box.put(entity) }
            fire(ClusterMultiUpdateEvent(listOf(entity)))
        }
    }

    fun insertClusters(entities: List<ClusterEntity>, checkExisting: Boolean) {
        synchronized(this) {
            if (checkExisting)
                entities.forEach {
                    if (it.id == 0L)
                        it.id = getCluster(it.clusterId, it.clusterType)?.id ?: 0L
                }
            queryClusterBox { box -> box.put(entities) }
            fire(ClusterMultiUpdateEvent(entities))
        }
    }

    /** Loads the stored cluster, lets [block] change it and saves it again. */
    fun updateCluster(clusterId: Long, clusterType: Short, block: (ClusterEntity) -> Unit) {
        // If no row matches, [block] is not called and nothing is written or fired.
        synchronized(this) {
            val entity = getCluster(clusterId, clusterType)
            if (entity != null) {
                block(entity)
                insertCluster(entity, false)
            }
        }
    }

    /**
     * The cluster type is not checked: a hidden row of [clusterId] of any type counts.
     */
    fun isClusterHidden(clusterId: Long): Boolean {
        return queryClusterBox { box ->
            box.query {
                equal(ClusterEntity_.clusterId, clusterId)
            }.find().any { it.isHide }
        } ?: false
    }

    fun getMember(clusterId: Long, clusterType: Short, memberUid: Long): ClusterMemberEntity? {
        return queryMemberBox { box ->
            box.query {
                equal(ClusterMemberEntity_.clusterId, clusterId)
                equal(ClusterMemberEntity_.clusterType, clusterType.toLong())
                equal(ClusterMemberEntity_.memberUid, memberUid)
            }.findFirst()
        }
    }

    /**
     * The member rows of one user, in every cluster.
     */
    fun getMembers(memberUid: Long): List<ClusterMemberEntity> {
        return queryMemberBox { box ->
            box.query {
                equal(ClusterMemberEntity_.memberUid, memberUid)
            }.find()
        } ?: emptyList()
    }

    fun getMembersOfUser(memberUid: Long): List<ClusterMemberEntity> = getMembers(memberUid)

    /**
     * The cluster type is not checked.
     */
    fun getMemberOfCluster(clusterId: Long, memberUid: Long): ClusterMemberEntity? {
        return queryMemberBox { box ->
            box.query {
                equal(ClusterMemberEntity_.clusterId, clusterId)
                equal(ClusterMemberEntity_.memberUid, memberUid)
            }.findFirst()
        }
    }

    /**
     * With [excludeRemoved], members marked removed (status 255) are left out.
     */
    fun getClusterMembers(clusterId: Long, clusterType: Short, excludeRemoved: Boolean = true): List<ClusterMemberEntity> {
        return queryMemberBox { box ->
            box.query {
                equal(ClusterMemberEntity_.clusterId, clusterId)
                equal(ClusterMemberEntity_.clusterType, clusterType.toLong())
                if (excludeRemoved) {
                    notIn(ClusterMemberEntity_.status, intArrayOf(255))
                }
            }.find()
        } ?: emptyList()
    }

    /**
     * Only stored members come back; uids without a row are skipped.
     */
    fun getTargetMembers(clusterId: Long, clusterType: Short, memberUids: LongArray): List<ClusterMemberEntity> {
        return queryMemberBox { box ->
            box.query {
                equal(ClusterMemberEntity_.clusterId, clusterId)
                equal(ClusterMemberEntity_.clusterType, clusterType.toLong())
                `in`(ClusterMemberEntity_.memberUid, memberUids)
            }.find()
        } ?: emptyList()
    }

    /**
     * The newest time tag among the stored members of the cluster, 0 when none is stored.
     */
    fun getClusterMemberTimeTag(clusterId: Long, clusterType: Short): Long {
        return queryMemberBox { box ->
            box.query {
                equal(ClusterMemberEntity_.clusterId, clusterId)
                equal(ClusterMemberEntity_.clusterType, clusterType.toLong())
            }.property(ClusterMemberEntity_.timeTag).findLongs().maxOrNull()
        } ?: 0L
    }

    fun insertMember(entity: ClusterMemberEntity, checkExisting: Boolean) {
        synchronized(this) {
            if (checkExisting && entity.id == 0L)
                entity.id = getMember(entity.clusterId, entity.clusterType, entity.memberUid)?.id ?: 0L
            queryMemberBox { box -> box.put(entity) }
            fire(ClusterMemberMultiUpdateEvent(listOf(entity)))
        }
    }

    fun insertMembers(entities: List<ClusterMemberEntity>, checkExisting: Boolean) {
        synchronized(this) {
            if (checkExisting)
                entities.forEach {
                    if (it.id == 0L)
                        it.id = getMember(it.clusterId, it.clusterType, it.memberUid)?.id ?: 0L
                }
            queryMemberBox { box -> box.put(entities) }
            fire(ClusterMemberMultiUpdateEvent(entities))
        }
    }

    /**
     * [type] 1 is a request received from [sourceUid], 2 one sent to it.
     */
    fun getContactRequest(sourceUid: Long, type: Int): ContactRequestEntity? {
        return queryContactRequestBox { box ->
            box.query {
                equal(ContactRequestEntity_.sourceUid, sourceUid)
                equal(ContactRequestEntity_.type, type.toLong())
            }.findFirst()
        }
    }

    fun getContactRequests(type: Int): List<ContactRequestEntity> {
        return queryContactRequestBox { box ->
            box.query {
                equal(ContactRequestEntity_.type, type.toLong())
            }.find()
        } ?: emptyList()
    }

    fun insertContactRequest(entity: ContactRequestEntity) {
        insertContactRequests(listOf(entity))
    }

    /**
     * A request of id 0 takes the id stored for the same uid and type, so it replaces that row.
     */
    fun insertContactRequests(entities: List<ContactRequestEntity>) {
        synchronized(this) {
            entities.forEach {
                if (it.id == 0L)
                    it.id = getContactRequest(it.sourceUid, it.type)?.id ?: 0L
            }
            queryContactRequestBox { box -> box.put(entities) }
        }
    }
}
