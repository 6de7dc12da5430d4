/*
 * Fetches lesson (class) info from the server through basicController, keeps successful results in
 * an in-memory map keyed by cid, and reads or updates lessons, courses and schools in local
 * storage through a lazily built SchoolDao. The suspend classInfo is the one path that requests
 * and caches lesson info. Its callback overload reads through it without refreshing, while
 * startSyncSnapshot forces a refresh for every snapshot lesson and then stores the results
 * locally. Comment and currency calls go straight to the repository helpers with no caching. The
 * map is emptied in both onInit and onRelease, so cached entries never outlive an init/release
 * cycle.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.SchoolCurrencyInfo
import cn.galsalor.entity.StudentCommentResult
import cn.galsalor.entity.TeacherCommentInfo
import cn.galsalor.http.liveRoomRepository
import cn.galsalor.http.schoolRepository
import cn.galsalor.entity.OnlineCountInfo
import cn.galsalor.protocol.ProtocolKeys
import cn.galsalor.protocol.cluster.ClusterDelMemberNotify
import cn.galsalor.protocol.cluster.ClusterType
import cn.galsalor.protocol.liveroom.RoomTeachTimeStatisticsInfo
import cn.galsalor.protocol.liveroom.RoomTeachTimeStatisticsInfoReceived
import cn.galsalor.protocol.liveroom.RoomTeachTimeStatisticsInfoSend
import cn.galsalor.protocol.liveroom.RoomVerifyReceived
import cn.galsalor.protocol.liveroom.RoomVerifySend
import cn.galsalor.protocol.school.ClassInfo
import cn.galsalor.protocol.school.ClassInfoReceivedBody
import cn.galsalor.protocol.school.ClassInfoSendBody
import cn.galsalor.storage.database.dao.SchoolDao
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.ClassMemberEntity
import cn.galsalor.storage.database.entity.school.ClassVodEntity
import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.school.LessonEntity
import cn.galsalor.storage.database.entity.school.SchoolEntity
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 学校、课程与课节（班级）信息，以及进入教室前的校验
 */
class SchoolController : BaseController() {

    /**
     * Lessons already fetched, by cid.
     */
    private val classes = ConcurrentHashMap<Long, ClassEntity>()

    /**
     * 课节信息；refresh 为 false 时先用已取得的
     * @return 查询失败为 null
     */
    suspend fun classInfo(sid: Long, courseId: Long, cid: Long, refresh: Boolean): ClassEntity? {
        // With refresh false, a cached entry is returned at once, with no request and no log. The
        // cache is keyed by cid alone, so a call with the same cid but a different sid or courseId
        // gets that same cached entity.
        if (!refresh) classes[cid]?.let { return it }
        info("==> 课节信息 sid:$sid courseId:$courseId cid:$cid")
        // A missing reply, or one of any other type, ends here with null and nothing is cached.
        val body = basicController.call(
            ProtocolKeys.School.GET_LESSON_INFO,
            ClassInfoSendBody(sid, courseId, cid),
            controlFactory.getAccountController().currentLoginId
        ) as? ClassInfoReceivedBody ?: return null
        info("<== 课节信息 code:${body.rspCode}")
        // A failing rspCode returns null but leaves any earlier cached entry in place, so a later
        // call with refresh false still sees the old value.
        if (!body.isSuccess(body.rspCode)) return null
        // sid and courseId are taken from the reply rather than from the arguments, while the
        // cache key below is the requested cid.
        val entity = toEntity(body.sid, body.courseId, body.classInfo)
        // Only successful replies reach the cache, replacing whatever was stored for this cid.
        classes[cid] = entity
        return entity
    }

    /**
     * 课节信息，回调在主线程
     */
    fun classInfo(sid: Long, courseId: Long, cid: Long, callback: (ClassEntity?) -> Unit) {
        // Never refreshes, so a cached entry is answered without a request. The callback runs on
        // Dispatchers.Main and also receives null on failure.
        launch {
            val entity = classInfo(sid, courseId, cid, false)
            withContext(Dispatchers.Main) { callback(entity) }
        }
    }

    /**
     * 课节的录播信息（本地存储），回调在主线程
     */
    fun classVodInfo(sid: Long, courseId: Long, cid: Long, callback: (ClassVodEntity?) -> Unit) {
        launch {
            // Reads only local storage; no server request is made here.
            val entity = schoolDao.getClassVod(sid, courseId, cid)
            withContext(Dispatchers.Main) { callback(entity) }
        }
    }

    /**
     * 教室校验
     * @return 无应答为 null；resultCode 非 0 时 roomVerifyInfo 为 null
     */
    suspend fun verifyLiveRoom(courseId: Long, sid: Long, cid: Long): RoomVerifyReceived? {
        info("==> 教室校验 sid:$sid courseId:$courseId cid:$cid")
        // No success check is made: any RoomVerifyReceived is returned whatever its resultCode,
        // leaving the caller to inspect it.
        val body = basicController.call(
            ProtocolKeys.LiveRoom.VERIFY_CLASSROOM,
            RoomVerifySend(courseId, sid, cid),
            controlFactory.getAccountController().currentLoginId
        ) as? RoomVerifyReceived
        info("<== 教室校验 code:${body?.resultCode}")
        return body
    }

    /**
     * 学生对老师的课后评价
     */
    suspend fun getTeacherComment(sid: Long, classId: Long, studentUid: Long): CallbackResult<TeacherCommentInfo> {
        info("==> 老师评价 sid:$sid classId:$classId uid:$studentUid")
        return liveRoomRepository { getTeacherComment(sid, classId, studentUid) }
    }

    /**
     * 提交学生对老师的课后评价
     */
    suspend fun updateTeacherComment(sid: Long, classId: Long, studentUid: Long, starNum: Int, comment: String): CallbackResult<String> {
        info("==> 评价老师 sid:$sid classId:$classId uid:$studentUid star:$starNum")
        return liveRoomRepository { updateTeacherComment(sid, classId, studentUid, starNum, comment) }
    }

    /**
     * 老师对学生的课后评价，按学生 uid 索引
     */
    suspend fun getStudentComment(sid: Long, classId: Long): CallbackResult<StudentCommentResult> {
        info("==> 学生评价 sid:$sid classId:$classId")
        return liveRoomRepository { getStudentComment(sid, classId) }
    }

    /**
     * 提交老师对学生的课后评价；studInfo 为各学生评价的 JSON
     */
    suspend fun updateStudentComment(sid: Long, classId: Long, studInfo: String): CallbackResult<String> {
        info("==> 评价学生 sid:$sid classId:$classId")
        return liveRoomRepository { updateStudentComment(sid, classId, studInfo) }
    }

    /**
     * 学校货币信息（套餐与免费期的到期时间），回调在主线程
     */
    fun getSchoolCurrency(scope: CoroutineScope, sid: Long, callback: (CallbackResult<SchoolCurrencyInfo>) -> Unit) {
        info("==> 学校货币信息 sid:$sid")
        schoolRepository { getSchoolCurrency(scope, sid, callback) }
    }

    /**
     * Maps the protocol ClassInfo to a ClassEntity, converting status, type, studyType and
     * prelectResult to Int and startTime to Long. The cid comes from info itself.
     */
    private fun toEntity(sid: Long, courseId: Long, info: ClassInfo) = ClassEntity(
        sid = sid,
        courseId = courseId,
        cid = info.cid,
        timeTag = info.timeTag,
        status = info.status.toInt(),
        type = info.type.toInt(),
        classIndex = info.classIndex,
        classAttr = info.classAttribute,
        startTime = info.startTime.toLong(),
        studyType = info.studyType.toInt(),
        prelectTimeLength = info.prelectTimeLength,
        prelectResult = info.prelectResult.toInt(),
        teacherUid = info.teacherUID,
        teacherName = info.teacherName,
        className = info.className,
        photoUrl = info.photoURL,
        notice = info.notice,
        brief = info.brief,
        userSettings = info.classUserSettingsList
    )

    override fun onInit() {
        classes.clear()
    }

    override fun onRelease() {
        // The cache is emptied before the base release runs.
        classes.clear()
        super.onRelease()
    }

    /**
     * The DAO is built on first use and is handed the fire2 function reference.
     */
    private val schoolDao by lazy { SchoolDao(::fire2) }

    fun searchSchools(condition: String): List<SchoolEntity> = schoolDao.searchSchools(condition)

    fun searchCourses(condition: String): List<CourseEntity> = schoolDao.searchCourses(condition)

    fun searchClass(condition: String): List<ClassEntity> = schoolDao.searchClass(condition)

    /**
     * 自己被移出课程群时，本地的课程信息过期，待重新同步
     */
    fun onMultiGroupMemberRemoved(pack: ClusterDelMemberNotify) {
        // Only removals from course clusters matter; any other cluster type is ignored.
        if (pack.clusterType != ClusterType.COURSE) return
        val uid = controlFactory.getAccountController().currentLoginId
        // Returns unless the current login id is among the removed members.
        if (pack.delMembers.none { it.memberUid == uid }) return
        // Nothing is marked when the cluster entity is not found. Otherwise the course identified
        // by the cluster's sid and the clusterId is flagged with sync = true.
        clusterController { it.getClusterEntity(pack.clusterId, pack.clusterType) }?.let { cluster ->
            schoolDao.updateCourse(cluster.sid, pack.clusterId) { it.sync = true }
        }
    }

    /**
     * 学校快照同步完成后：快照中的课节取得课节信息并存入本地
     */
    internal fun startSyncSnapshot() {
        launch {
            // A null snapshot result is treated as an empty list, so the fetch loop and the insert
            // are both skipped.
            val lessons = snapshotController { it.getLessonSnapshots() } ?: emptyList()
            info("[学校快照] -> 同步课节信息 size:${lessons.size}")
            // Each lesson is fetched with refresh true, one after another, which also renews the
            // in-memory cache. Lessons whose fetch fails are dropped by mapNotNull, and this local
            // classes shadows the field.
            val classes = lessons.mapNotNull { classInfo(it.sid, it.courseId, it.cid, true) }
            // The insert runs once for all fetched lessons and is skipped when none succeeded.
            if (classes.isNotEmpty()) schoolDao.insertClass(classes, true)
        }
    }

    /**
     * 有效的课堂（课节状态 1 到 4），开始时间新的在前
     */
    fun effectiveMeetings(): List<ClassEntity> = schoolDao.getEffectiveMeetings()

    /**
     * 已结束的课堂，开始时间新的在前，从 offset 起最多 limit 个
     */
    fun historyMeetings(offset: Long, limit: Long): List<ClassEntity> =
        schoolDao.getMeetings(schoolDao.getHistoryMeetingIds()).drop(offset.toInt()).take(limit.toInt())

    /**
     * 本地保存的课堂中身份为 type 的成员
     */
    fun classMembers(sid: Long, courseId: Long, classId: Long, type: Byte): List<ClassMemberEntity> =
        schoolDao.getClassMembers(sid, courseId, classId, type)

    /**
     * 本地保存的课堂的编号
     */
    fun classIds(): LongArray = schoolDao.getClassInfo().map { it.cid }.toLongArray()

    /**
     * Converts the ids to a LongArray for the same DAO lookup that historyMeetings uses; an empty
     * list yields an empty array.
     */
    fun lessonsFor(lessonIds: List<Long>): List<LessonEntity> = schoolDao.getMeetings(lessonIds.toLongArray())

    /**
     * 课堂授课时长统计；无应答或失败为 null
     */
    suspend fun teachTimeStatisticsInfo(courseId: Long, sid: Long, cid: Long): RoomTeachTimeStatisticsInfo? {
        info("==> 授课时长统计 sid:$sid courseId:$courseId cid:$cid")
        // Unlike classInfo, resultCode here is only logged, never checked.
        val body = basicController.call(
            ProtocolKeys.LiveRoom.ROOM_TEACH_TIME_STATISTICS,
            RoomTeachTimeStatisticsInfoSend(courseId, sid, cid),
            controlFactory.getAccountController().currentLoginId
        ) as? RoomTeachTimeStatisticsInfoReceived
        info("<== 授课时长统计 code:${body?.resultCode}")
        // Null only when the reply is missing, is of another type, or carries no statisticsInfo.
        return body?.statisticsInfo
    }

    fun teachTimeStatisticsInfo(courseId: Long, sid: Long, cid: Long, callback: (RoomTeachTimeStatisticsInfo?) -> Unit) {
        // The callback runs inside the launched coroutine with no switch to Dispatchers.Main,
        // unlike the classInfo and classVodInfo callbacks.
        launch { callback(teachTimeStatisticsInfo(courseId, sid, cid)) }
    }

    /**
     * 课堂在线人数，由授课时长统计得出：在线时长大于 0 的成员为在线过
     */
    suspend fun getClassOnlineCountInfo(courseId: Long, sid: Long, cid: Long): OnlineCountInfo? =
        teachTimeStatisticsInfo(courseId, sid, cid)?.let { statistics ->
            OnlineCountInfo(statistics.memberTimeInfos.count { it.onlineTime > 0 }, statistics.memberTimeInfos.size)
        }
}
