/*
 * Stores and reads schools, courses, classes, class members and class recordings in ObjectBox
 * boxes, and reports every write through a callback. Each box is reached through a private helper
 * that returns null when the box cannot be obtained, so read methods fall back to an empty list,
 * zero or null instead of failing. Insert methods hold the instance lock and can first look up an
 * already stored row by its natural key, so put overwrites that row instead of adding a duplicate;
 * then they save and fire an update event. Update methods load a row, let the caller edit it and
 * save it through the matching insert under the same lock. On construction a background coroutine
 * deletes rows whose school id is 0.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.event.ClassMemberMultiUpdateEvent
import cn.galsalor.event.ClassMultiUpdateEvent
import cn.galsalor.event.ClassVodMultiUpdateEvent
import cn.galsalor.event.CourseMultiUpdateEvent
import cn.galsalor.event.SchoolMultiUpdateEvent
import cn.galsalor.event.SchoolUpdateEvent
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.ClassEntity_
import cn.galsalor.storage.database.entity.school.ClassMemberEntity
import cn.galsalor.storage.database.entity.school.ClassMemberEntity_
import cn.galsalor.storage.database.entity.school.ClassVodEntity
import cn.galsalor.storage.database.entity.school.ClassVodEntity_
import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.school.CourseEntity_
import cn.galsalor.storage.database.entity.school.SchoolEntity
import cn.galsalor.storage.database.entity.school.SchoolEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Every insert hands an update event to fire after its put while still holding the instance lock,
 * so events reach fire in the same order as the writes.
 */
internal class SchoolDao(
    private val fire: (Any) -> Unit
) {
    private val logger: Logger = LoggerFactory.getLogger(SchoolDao::class.java)

    /**
     * The cleanup runs on GlobalScope with its default dispatcher. It can overlap with the first
     * reads and writes, takes no lock and is never awaited.
     */
    init {
        GlobalScope.launch {
            performCleanerTask()
        }
    }

    /**
     * When schoolBox.get() yields null, block never runs and null is returned; callers turn that
     * into an empty list, zero or null. The four helpers below follow the same pattern for their
     * own box.
     */
    private fun <R> querySchoolBox(block: (Box<SchoolEntity>) -> R): R? {
        val box = ObjectBox.instance.schoolBox.get() ?: return null
        return ObjectBox.instance.callInTx(box, block)
    }

    private fun <R> queryCourseBox(block: (Box<CourseEntity>) -> R): R? {
        val box = ObjectBox.instance.courseBox.get() ?: return null
        return ObjectBox.instance.callInTx(box, block)
    }

    private fun <R> queryClassBox(block: (Box<ClassEntity>) -> R): R? {
        val box = ObjectBox.instance.classBox.get() ?: return null
        return ObjectBox.instance.callInTx(box, block)
    }

    private fun <R> queryClassMemberBox(block: (Box<ClassMemberEntity>) -> R): R? {
        val box = ObjectBox.instance.classMemberBox.get() ?: return null
        return ObjectBox.instance.callInTx(box, block)
    }

    private fun <R> queryClassVodBox(block: (Box<ClassVodEntity>) -> R): R? {
        val box = ObjectBox.instance.classVodBox.get() ?: return null
        return ObjectBox.instance.callInTx(box, block)
    }

    internal fun insertSchools(entities: List<SchoolEntity>, checkExisting: Boolean) {
        synchronized(this) {
            // With checkExisting, an entity whose id is still 0 (not yet stored) takes the id of
            // the stored school with the same sid. If no such school is stored, the id stays 0 and
            // put adds a new row. Example: a new entity with sid 42, while row 7 holds sid 42,
            // gets id 7, so put replaces row 7.
            if (checkExisting)
                entities.forEach {
                    if (it.id == 0L)
                        it.id = getSchoolInfo(it.sid)?.id ?: 0L
                }
            querySchoolBox { box ->
                ObjectBox.instance.callInTx(box) { box.put(entities) }
            }
            // The event carries the same entity objects, which now hold the ids set by the lookup
            // or assigned by put.
            fire(SchoolMultiUpdateEvent(entities))
        }
    }

    internal fun insertSchool(entity: SchoolEntity, checkExisting: Boolean = true) {
        synchronized(this) {
            if (checkExisting)
                if (entity.id == 0L)
                    entity.id = getSchoolInfo(entity.sid)?.id ?: 0L
            querySchoolBox { box ->
                ObjectBox.instance.callInTx(box) { box.put(entity) }
            }
            // Single school writes fire SchoolUpdateEvent, while the single course and class
            // writes below wrap their entity in a one-element list for the multi-update event.
            fire(SchoolUpdateEvent(entity))
        }
    }

    internal fun insertCourse(entities: List<CourseEntity>, checkExisting: Boolean) {
        synchronized(this) {
            // Courses are matched on the pair (sid, courseId); a course id alone is not used as
            // the key here.
            if (checkExisting)
                entities.forEach {
                    if (it.id == 0L)
                        it.id = getCourseInfo(it.sid, it.courseId)?.id ?: 0L
                }
            queryCourseBox { box ->
                ObjectBox.instance.callInTx(box) { box.put(entities) }
            }
            fire(CourseMultiUpdateEvent(entities))
        }
    }

    internal fun insertCourse(entity: CourseEntity, checkExisting: Boolean) {
        synchronized(this) {
            if (checkExisting)
                if (entity.id == 0L)
                    entity.id = getCourseInfo(entity.sid, entity.courseId)?.id ?: 0L
            queryCourseBox { box ->
                ObjectBox.instance.callInTx(box) { box.put(entity) }
            }
            fire(CourseMultiUpdateEvent(listOf(entity)))
        }
    }

    internal fun insertClass(entities: List<ClassEntity>, checkExisting: Boolean) {
        synchronized(this) {
            // Classes are matched on the triple (sid, courseId, cid).
            if (checkExisting)
                entities.forEach {
                    if (it.id == 0L)
                        it.id = getClassInfo(it.sid, it.courseId, it.cid)?.id ?: 0L
                }
            queryClassBox { box ->
                ObjectBox.instance.callInTx(box) { box.put(entities) }
            }
            fire(ClassMultiUpdateEvent(entities))
        }
    }

    internal fun insertClass(entity: ClassEntity, checkExisting: Boolean) {
        synchronized(this) {
            if (checkExisting)
                if (entity.id == 0L)
                    entity.id = getClassInfo(entity.sid, entity.courseId, entity.cid)?.id ?: 0L
            queryClassBox { box ->
                ObjectBox.instance.callInTx(box) { box.put(entity) }
            }
            fire(ClassMultiUpdateEvent(listOf(entity)))
        }
    }

    internal fun insertClassVod(entities: List<ClassVodEntity>, checkExisting: Boolean) {
        synchronized(this) {
            // Recordings are matched on (sid, courseId, cid), so an incoming recording for a class
            // that already has a stored one reuses that row's id and replaces it.
            if (checkExisting)
                entities.forEach {
                    if (it.id == 0L)
                        it.id = getClassVod(it.sid, it.courseId, it.cid)?.id ?: 0L
                }
            queryClassVodBox { box ->
                ObjectBox.instance.callInTx(box) { box.put(entities) }
            }
            fire(ClassVodMultiUpdateEvent(entities))
        }
    }

    internal fun insertClassMember(entities: List<ClassMemberEntity>, checkExisting: Boolean = true) {
        synchronized(this) {
            // Members are matched on (schoolId, courseId, classId, memberUid). checkExisting
            // defaults to true here, unlike the course, class and recording inserts.
            if (checkExisting)
                entities.forEach {
                    if (it.id == 0L)
                        it.id = getClassMember(it.schoolId, it.courseId, it.classId, it.memberUid)?.id ?: 0L
                }
            queryClassMemberBox { box ->
                ObjectBox.instance.callInTx(box) { box.put(entities) }
            }
            fire(ClassMemberMultiUpdateEvent(entities))
        }
    }

    /** Loads the stored class, lets [block] change it and saves it again. */
    @Synchronized
    internal fun updateClass(sid: Long, courseId: Long, classId: Long, block: (ClassEntity) -> Unit) {
        // @Synchronized locks the same monitor as the synchronized(this) blocks, and that lock is
        // reentrant. The nested insertClass call therefore proceeds, and no other write can slip
        // in between the load and the save.
        val entity = getClassInfo(sid, courseId, classId)
        // When nothing matches, block is not called and nothing is written or fired.
        if (entity != null) {
            block(entity)
            // checkExisting is false because the loaded entity already carries its stored id, so a
            // second lookup is not needed.
            insertClass(entity, false)
        }
    }

    /** Loads the stored course, lets [block] change it and saves it again. */
    @Synchronized
    internal fun updateCourse(sid: Long, courseId: Long, block: (CourseEntity) -> Unit) {
        val entity = getCourseInfo(sid, courseId)
        if (entity != null) {
            block(entity)
            insertCourse(entity, false)
        }
    }

    /** Loads the stored school, lets [block] change it and saves it again. */
    @Synchronized
    internal fun updateSchool(sid: Long, block: (SchoolEntity) -> Unit) {
        val entity = getSchoolInfo(sid)
        if (entity != null) {
            block(entity)
            // insertSchool keeps its default checkExisting of true, but the loaded entity's id is
            // non-zero, so the lookup is skipped anyway.
            insertSchool(entity)
        }
    }

    /**
     * Returns every stored class, with no filter.
     */
    internal fun getClassInfo(): List<ClassEntity> {
        return queryClassBox { box ->
            box.all
        } ?: emptyList()
    }

    /**
     * All three conditions must hold; if several rows share this key, findFirst returns only one
     * of them.
     */
    internal fun getClassInfo(sid: Long, courseId: Long, classId: Long): ClassEntity? {
        return queryClassBox { box ->
            box.query {
                equal(ClassEntity_.sid, sid)
                equal(ClassEntity_.courseId, courseId)
                equal(ClassEntity_.cid, classId)
            }.findFirst()
        }
    }

    /**
     * Classes whose cid is in cids, latest start time first; cids with no stored class simply add
     * nothing.
     */
    internal fun getMeetings(cids: LongArray): List<ClassEntity> {
        return queryClassBox { box ->
            box.query {
                `in`(ClassEntity_.cid, cids)
                orderDesc(ClassEntity_.startTime)
            }.find()
        }
            ?: emptyList()
    }

    /**
     * Only classes with status 1 are returned, unlike the three-key lookup above.
     */
    internal fun getClassInfo(sid: Long, courseId: Long): List<ClassEntity> {
        return queryClassBox { box ->
            box.query {
                equal(ClassEntity_.sid, sid)
                equal(ClassEntity_.courseId, courseId)
                equal(ClassEntity_.status, 1L)
            }.find()
        } ?: emptyList()
    }

    internal fun getClassInfoWithDate(
        sTime: Long,
        eTime: Long,
        page: Long,
        limit: Long
    ): List<ClassEntity> {
        // page is passed as the offset, the number of matches to skip, not as a page number. For
        // example, page 20 with limit 10 returns the 21st to 30th matching classes by ascending
        // start time.
        return queryClassBox { box ->
            box.query {
                equal(ClassEntity_.status, 1L)
                and()
                // Only identity values 1 to 4 qualify, in addition to status 1.
                `in`(ClassEntity_.identity, intArrayOf(1, 2, 3, 4))
                and()
                between(ClassEntity_.startTime, sTime, eTime)//StartTime大于时间段开始, 小于时间段结束
                order(ClassEntity_.startTime)
            }.find(page, limit)
        } ?: emptyList()
    }

    internal fun getClassVod(sid: Long, courseId: Long, classId: Long): ClassVodEntity? {
        return queryClassVodBox { box ->
            box.query {
                equal(ClassVodEntity_.sid, sid)
                equal(ClassVodEntity_.courseId, courseId)
                equal(ClassVodEntity_.cid, classId)
            }.findFirst()
        }
    }

    /**
     * Returns null when the recording box is unavailable and Unit otherwise.
     */
    internal fun removeClassVod(enities: List<ClassVodEntity>): Unit? {
        return queryClassVodBox { box ->
            box.remove(enities)
        }
    }

    internal fun getClassMembers(sid: Long): List<ClassMemberEntity> {
        return queryClassMemberBox {
            it.query {
                equal(ClassMemberEntity_.schoolId, sid)
            }.find()
        } ?: emptyList()
    }

    /**
     * Returns the number of member rows removed, or null when the box is unavailable. Here cid is
     * compared with courseId.
     */
    internal fun delAllClassMember(sid: Long, cid: Long, classId: Long) : Long? {
        return queryClassMemberBox {
            it.query {
                equal(ClassMemberEntity_.schoolId, sid)
                and()
                equal(ClassMemberEntity_.courseId, cid)
                and()
                equal(ClassMemberEntity_.classId, classId)
            }.remove()
        }
    }

    internal fun getClassMemberList(sid: Long, cid: Long, classId: Long): List<ClassMemberEntity> {
        return queryClassMemberBox {
            it.query {
                equal(ClassMemberEntity_.schoolId, sid)
                and()
                equal(ClassMemberEntity_.courseId, cid)
                and()
                equal(ClassMemberEntity_.classId, classId)
            }.find()
        } ?: emptyList()
    }

    /**
     * type is widened to Long before it is compared with identity, so a Byte of 2 matches rows
     * with identity 2.
     */
    internal fun getClassMembers(sid: Long, cid: Long, classId: Long, type: Byte): List<ClassMemberEntity> {
        return queryClassMemberBox {
            it.query {
                equal(ClassMemberEntity_.schoolId, sid)
                and()
                equal(ClassMemberEntity_.courseId, cid)
                and()
                equal(ClassMemberEntity_.classId, classId)
                and()
                equal(ClassMemberEntity_.identity, type.toLong())
            }.find()
        } ?: emptyList()
    }

    /**
     * insertClassMember uses this lookup to find the stored row of an incoming member.
     */
    internal fun getClassMember(sid: Long, cid: Long, classId: Long, memberUid: Long): ClassMemberEntity? {
        return queryClassMemberBox {
            it.query {
                equal(ClassMemberEntity_.schoolId, sid)
                and()
                equal(ClassMemberEntity_.courseId, cid)
                and()
                equal(ClassMemberEntity_.classId, classId)
                and()
                equal(ClassMemberEntity_.memberUid, memberUid)
            }.findFirst()
        }
    }

    /**
     * Returns one school's recordings whose sync flag is still false, in ascending cid order.
     */
    internal fun getClassVodWithUnSync(sid: Long): List<ClassVodEntity> {
        return queryClassVodBox { box ->
            box.query {
                equal(ClassVodEntity_.sid, sid)
                equal(ClassVodEntity_.sync, false)
                order(ClassVodEntity_.cid)
            }.find()
        } ?: emptyList()
    }

    internal fun getSchoolInfo(sid: Long): SchoolEntity? {
        return querySchoolBox { box ->
            box.query {
                equal(SchoolEntity_.sid, sid)
            }.findFirst()
        }
    }

    /**
     * Unlike most readers here, this returns null instead of an empty list when the box is
     * unavailable.
     */
    internal fun getSchools(sids: LongArray): List<SchoolEntity>? {
        return querySchoolBox { box ->
            box.query {
                `in`(SchoolEntity_.sid, sids)
            }.find()
        }
    }

    /**
     * Members of one school and course, grouped by ascending classId.
     */
    internal fun getClassMember(sid: Long, cid: Long): List<ClassMemberEntity> {
        return queryClassMemberBox { box ->
            box.query {
                equal(ClassMemberEntity_.schoolId, sid)
                equal(ClassMemberEntity_.courseId, cid)
                order(ClassMemberEntity_.classId)
            }.find()
        } ?: emptyList()
    }

    /**
     * Each of the four deletions runs in its own transaction, so rows removed by an earlier step
     * stay removed if a later step fails. Member rows are not part of this cleanup.
     */
    private fun performCleanerTask() {
        logger.debug("清理无效数据")
        // Records without a school id are treated as invalid
        querySchoolBox { box ->
            box.query {
                equal(SchoolEntity_.sid, 0L)
            }.remove()
        }
        queryCourseBox { box ->
            box.query {
                equal(CourseEntity_.sid, 0L)
            }.remove()
        }
        queryClassBox { box ->
            box.query {
                equal(ClassEntity_.sid, 0L)
            }.remove()
        }
        queryClassVodBox { box ->
            box.query {
                equal(ClassVodEntity_.sid, 0L)
            }.remove()
        }
    }

    /**
     * Courses with sync true and the given expired flag; searchCourses and
     * getCoursesCountWithExpired require sync false instead.
     */
    internal fun getPublicCourses(expired: Boolean = false): List<CourseEntity> {
        return queryCourseBox { box ->
            box.query {
                equal(CourseEntity_.sync, true)
                equal(CourseEntity_.expired, expired)
            }.find()
        } ?: emptyList()
    }

    /**
     * Looks up a course by the (sid, courseId) pair, the same key insertCourse uses.
     */
    internal fun getCourseInfo(sid: Long, courseId: Long): CourseEntity? {
        return queryCourseBox { box ->
            box.query {
                equal(CourseEntity_.sid, sid)
                equal(CourseEntity_.courseId, courseId)
            }.findFirst()
        }
    }

    /**
     * Only courses of school sid whose id is in courseIds; the same ids stored under another
     * school are left out.
     */
    internal fun getCourses(sid: Long, courseIds: LongArray): List<CourseEntity> {
        return queryCourseBox { box ->
            box.query {
                equal(CourseEntity_.sid, sid)
                `in`(CourseEntity_.courseId, courseIds)
            }.find()
        } ?: emptyList()
    }

    /**
     * Largest course id first.
     */
    internal fun getCourses(expired: Boolean): List<CourseEntity> {
        return queryCourseBox { box ->
            box.query {
                equal(CourseEntity_.expired, expired)
                orderDesc(CourseEntity_.courseId)
            }.find()
        } ?: emptyList()
    }

    /**
     * A school with no courses, or an unavailable box, yields an empty array.
     */
    internal fun getCourseIds(sid: Long): LongArray {
        return queryCourseBox { box ->
            box.query {
                equal(CourseEntity_.sid, sid)
            }.property(CourseEntity_.courseId).findLongs()
        } ?: LongArray(0)
    }

    /**
     * Returns courses whose courseName is still null.
     */
    internal fun getCoursesWithIncomplete(): List<CourseEntity> {
        return queryCourseBox { box ->
            box.query {
                isNull(CourseEntity_.courseName)
            }.find()
        } ?: emptyList()
    }

    /**
     * Collects the ids of all stored schools, then reads courses whose sid is not among them. The
     * limit caps the courses read before distinct is applied, so fewer ids than limit can come
     * back: with limit 10 and ten such courses spread over three schools, three ids are returned.
     */
    internal fun getSchoolWithUnSync(limit: Long): List<Long> {
        return querySchoolBox { box ->
            val sids = box.query().build()
                .property(SchoolEntity_.sid).findLongs()
            // school ids of stored courses whose school is not stored
            queryCourseBox { box ->
                box.query {
                    // Runs inside the school box call; a null from the course box becomes the
                    // outer null, which then turns into an empty list.
                    notIn(CourseEntity_.sid, sids)
                }.find(0L, limit).map { it.sid }.distinct()
            }
        } ?: emptyList()
    }

    /**
     * The pinyin field is searched with the condition upper-cased in the default locale, so "bj"
     * becomes "BJ", while the name is searched with the condition as given.
     */
    internal fun searchSchools(condition: String): List<SchoolEntity> {
        return querySchoolBox { b ->
            b.query {
                contains(SchoolEntity_.name, condition)
                or()
                contains(SchoolEntity_.namePinYin, condition.uppercase(Locale.getDefault()))
            }.find()
        } ?: emptyList()
    }

    /**
     * page is the offset and limit the largest number of results; with the default limit of 0,
     * ObjectBox applies no limit. Matches also need status 1, sync false and any type other than
     * 2.
     */
    internal fun searchCourses(condition: String, page: Long = 0L, limit: Long = 0L): List<CourseEntity> {
        return queryCourseBox { b ->
            b.query {
                // An empty [condition] skips the name filter, so every course that passes the
                // status, sync and type filters is returned. The name or pinyin match comes first,
                // as the conditions are joined from left to right.
                if (condition.isNotEmpty()) {
                    contains(CourseEntity_.courseName, condition)
                    this.or()
                    contains(CourseEntity_.courseNamePinYin, condition.uppercase(Locale.getDefault()))
                    this.and()
                }
                equal(CourseEntity_.status, 1L)
                and()
                equal(CourseEntity_.sync, false)
                and()
                notIn(CourseEntity_.type, intArrayOf(2))
                orderDesc(CourseEntity_.courseId)
            }.find(page, limit)
        } ?: emptyList()
    }

    /**
     * between includes both ends, so status values 1, 2, 3 and 4 all count.
     */
    internal fun getEffectiveMeetings(): List<ClassEntity> {
        return queryClassBox { b ->
            b.query {
                between(ClassEntity_.status, 1L, 4L)
                orderDesc(ClassEntity_.startTime)
            }.find()
        } ?: emptyList()
    }

    /**
     * Classes whose groupId is 0, highest id first.
     */
    internal fun getClassesWithIncomplete(): List<ClassEntity> {
        return queryClassBox { b ->
            b.query {
                equal(ClassEntity_.groupId, 0L)
                orderDesc(ClassEntity_.id)
            }.find()
        } ?: emptyList()
    }

    /**
     * endTime is compared with System.currentTimeMillis(), so only classes that ended before the
     * call are returned, and the cutoff moves with each call.
     */
    internal fun getHistoryMeetings(sid: Long, cid: Long): List<ClassEntity> {
        return queryClassBox { b ->
            b.query {
                less(ClassEntity_.endTime, System.currentTimeMillis())
                and()
                equal(ClassEntity_.sid, sid)
                and()
                equal(ClassEntity_.courseId, cid)
                orderDesc(ClassEntity_.startTime)
            }.find()
        } ?: emptyList()
    }

    /**
     * Returns the cids of ended classes across every school and course.
     */
    internal fun getHistoryMeetingIds(): LongArray {
        return queryClassBox { b ->
            b.query {
                less(ClassEntity_.endTime, System.currentTimeMillis())
            }.property(ClassEntity_.cid).findLongs()
        } ?: LongArray(0)
    }

    /**
     * Counts classes whose endTime is still after now. Example: sid 5 with courseId 0 counts every
     * unfinished class of school 5, across all its courses.
     */
    internal fun getUnEndClassCount(sid: Long = 0L, courseId: Long = 0L): Long {
        return queryClassBox { b ->
            b.query {
                greater(ClassEntity_.endTime, System.currentTimeMillis())
                // 0 matches every school / course
                if (sid != 0L) {
                    equal(ClassEntity_.sid, sid)
                }
                if (courseId != 0L) {
                    equal(ClassEntity_.courseId, courseId)
                }
            }.count()
        } ?: 0L
    }

    /**
     * Status 1 is required; title and prefix are searched with the condition exactly as given.
     */
    internal fun searchClass(condition: String): List<ClassEntity> {
        return queryClassBox { b ->
            b.query {
                // title or prefix, then the status, as the conditions are joined from left to right
                contains(ClassEntity_.title, condition)
                this.or()
                contains(ClassEntity_.prefix, condition)
                and()
                equal(ClassEntity_.status, 1L)
            }.find()
        } ?: emptyList()
    }

    /**
     * Matches on courseId alone, so if two schools store the same course id, only one of the two
     * courses is returned.
     */
    internal fun getCourseInfo(courseId: Long): CourseEntity? {
        return queryCourseBox { b ->
            b.query {
                equal(CourseEntity_.courseId, courseId)
            }.findFirst()
        }
    }

    internal fun getCoursesWithExpired(sid: Long, cid: Long): List<CourseEntity> {
        return queryCourseBox { b ->
            b.query {
                equal(CourseEntity_.expired, true)
                and()
                equal(CourseEntity_.sid, sid)
                and()
                equal(CourseEntity_.courseId, cid)
            }.find()
        } ?: emptyList()
    }

    /**
     * Counts courses that are unsynced, have status 1 and are expired.
     */
    internal fun getCoursesCountWithExpired(): Long {
        return queryCourseBox { box ->
            box.query {
                equal(CourseEntity_.sync, false)
                and()
                equal(CourseEntity_.status, 1L)
                and()
                equal(CourseEntity_.expired, true)
            }.count()
        } ?: 0L
    }

    /**
     * Classes of one school with status 1, latest start time first.
     */
    internal fun getEffectiveClassInfo(sid: Long): List<ClassEntity> {
        return queryClassBox { b ->
            b.query {
                equal(ClassEntity_.sid, sid)
                and()
                equal(ClassEntity_.status, 1L)
                orderDesc(ClassEntity_.startTime)
            }.find()
        } ?: emptyList()
    }

    /**
     * When status is false, the status filter is dropped and classes of every status are returned.
     */
    internal fun getEffectiveClassInfo(
        sid: Long,
        courseId: Long,
        status: Boolean
    ): List<ClassEntity> {
        return queryClassBox { b ->
            b.query {
                equal(ClassEntity_.sid, sid)
                and()
                equal(ClassEntity_.courseId, courseId)
                if (status) {
                    and()
                    equal(ClassEntity_.status, 1L)
                }
                orderDesc(ClassEntity_.startTime)
            }.find()
        } ?: emptyList()
    }

    /**
     * Highest classIndex among the course's classes, narrowed to Int; the result is 0 only when
     * the box is unavailable.
     */
    internal fun getMaxClassIndex(sid: Long, cid: Long): Int {
        return queryClassBox { b ->
            b.query {
                equal(ClassEntity_.sid, sid)
                and()
                equal(ClassEntity_.courseId, cid)
            }.property(ClassEntity_.classIndex).max().toInt()
        } ?: 0
    }

    /**
     * Filters on the expired flag alone, whatever the sync or status values.
     */
    internal fun getStandardCourses(expired: Boolean = false): List<CourseEntity> {
        return queryCourseBox { box ->
            box.query {
                equal(CourseEntity_.expired, expired)
            }.find()
        } ?: emptyList()
    }

    /**
     * classStatus must be one of prelectStatus and identity one of type; results come highest id
     * first.
     */
    internal fun getClassInfoWithStatus(
        prelectStatus: IntArray,
        type: IntArray
    ): List<ClassEntity> {
        return queryClassBox { b ->
            b.query {
                `in`(ClassEntity_.classStatus, prelectStatus)
                and()
                `in`(ClassEntity_.identity, type)
                orderDesc(ClassEntity_.id)
            }.find()
        } ?: emptyList()
    }
}
