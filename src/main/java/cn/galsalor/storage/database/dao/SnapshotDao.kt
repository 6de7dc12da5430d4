/*
 * Stores cluster, course and lesson snapshots in three ObjectBox boxes. Each private helper gets
 * its box from ObjectBox.instance and runs the block through callInTx, or returns null when the
 * box is unavailable; readers turn that null into null or an empty list. The finders look up one
 * row by its key: a cluster by clusterId and clusterType, a course by sid and courseId, a lesson
 * by sid, courseId and cid. With checkExisting, the inserts call these finders to give each new
 * entity the id of the stored row for its key before putting the list.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapshotV2Entity
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapshotV2Entity_
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotV2Entity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotV2Entity_
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotV2Entity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotV2Entity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * Keeps the snapshots the server sent: one row per cluster, per course and per lesson.
 */
class SnapshotDao {

    /**
     * A null from clusterSnapshotBox.get() skips the block; callers then see null or an empty
     * list, and inserts store nothing.
     */
    private fun <R> queryClusterSnapshotBox(block: (Box<ClusterSnapshotV2Entity>) -> R): R? {
        val box = ObjectBox.instance.clusterSnapshotBox.get() ?: return null
        return ObjectBox.instance.callInTx(box, block)
    }

    private fun <R> queryCourseSnapshotBox(block: (Box<CourseSnapshotV2Entity>) -> R): R? {
        val box = ObjectBox.instance.courseSnapshotBox.get() ?: return null
        return ObjectBox.instance.callInTx(box, block)
    }

    private fun <R> queryLessonSnapshotBox(block: (Box<LessonSnapshotV2Entity>) -> R): R? {
        val box = ObjectBox.instance.lessonSnapshotBox.get() ?: return null
        return ObjectBox.instance.callInTx(box, block)
    }

    fun findClusterSnapshot(clusterId: Long, clusterType: Short): ClusterSnapshotV2Entity? {
        return queryClusterSnapshotBox { box ->
            box.query {
                equal(ClusterSnapshotV2Entity_.clusterId, clusterId)
                // clusterType is a Short, so it is widened with toLong to pass the Long overload
                // of equal.
                equal(ClusterSnapshotV2Entity_.clusterType, clusterType.toLong())
            }.findFirst()
        }
    }

    /**
     * findFirst gives one matching row or null; if several rows share a key, only one of them is
     * returned.
     */
    fun findCourseSnapshot(sid: Long, courseId: Long): CourseSnapshotV2Entity? {
        return queryCourseSnapshotBox { box ->
            box.query {
                equal(CourseSnapshotV2Entity_.sid, sid)
                equal(CourseSnapshotV2Entity_.courseId, courseId)
            }.findFirst()
        }
    }

    fun findLessonSnapshot(sid: Long, courseId: Long, cid: Long): LessonSnapshotV2Entity? {
        return queryLessonSnapshotBox { box ->
            box.query {
                equal(LessonSnapshotV2Entity_.sid, sid)
                equal(LessonSnapshotV2Entity_.courseId, courseId)
                equal(LessonSnapshotV2Entity_.cid, cid)
            }.findFirst()
        }
    }

    /**
     * With [checkExisting], a snapshot of id 0 takes the id stored for the same cluster, so it
     * replaces that row; the course and lesson inserts below do the same by their keys.
     */
    fun insertClusterSnapshots(entities: List<ClusterSnapshotV2Entity>, checkExisting: Boolean) {
        // Locks on this dao so the id lookups and the put of one insert cannot interleave with
        // another insert on the same instance; otherwise two calls could both find no row and each
        // add one.
        synchronized(this) {
            if (checkExisting)
                entities.forEach {
                    if (it.id == 0L)
                        // Example: an entity with id 0, clusterId 5 and clusterType 1, where row
                        // 12 already holds that cluster, gets id 12 and overwrites it. With no
                        // stored row it keeps id 0 and is added as a new row. Entities with a
                        // nonzero id are left unchanged.
                        it.id = findClusterSnapshot(it.clusterId, it.clusterType)?.id ?: 0L
                }
            // Only runs after every id has been assigned, so the whole list is written in one put.
            queryClusterSnapshotBox { box -> box.put(entities) }
        }
    }

    fun insertCourseSnapshots(entities: List<CourseSnapshotV2Entity>, checkExisting: Boolean) {
        synchronized(this) {
            if (checkExisting)
                entities.forEach {
                    if (it.id == 0L)
                        it.id = findCourseSnapshot(it.sid, it.courseId)?.id ?: 0L
                }
            queryCourseSnapshotBox { box -> box.put(entities) }
        }
    }

    fun insertLessonSnapshots(entities: List<LessonSnapshotV2Entity>, checkExisting: Boolean) {
        synchronized(this) {
            if (checkExisting)
                entities.forEach {
                    if (it.id == 0L)
                        it.id = findLessonSnapshot(it.sid, it.courseId, it.cid)?.id ?: 0L
                }
            queryLessonSnapshotBox { box -> box.put(entities) }
        }
    }

    fun queryClusterSnapshots(): List<ClusterSnapshotV2Entity> {
        return queryClusterSnapshotBox { box -> box.all } ?: emptyList()
    }

    fun queryCourseSnapshots(): List<CourseSnapshotV2Entity> {
        return queryCourseSnapshotBox { box -> box.all } ?: emptyList()
    }

    fun queryLessonSnapshots(): List<LessonSnapshotV2Entity> {
        return queryLessonSnapshotBox { box -> box.all } ?: emptyList()
    }

    fun clearClusterSnapshots() {
        queryClusterSnapshotBox { box -> box.removeAll() }
    }

    /**
     * Clears the course and the lesson snapshots.
     */
    fun clearSchoolSnapshots() {
        // The two boxes are cleared in separate helper calls, so an unavailable lesson box does
        // not stop the course snapshots from being cleared.
        queryCourseSnapshotBox { box -> box.removeAll() }
        queryLessonSnapshotBox { box -> box.removeAll() }
    }
}
