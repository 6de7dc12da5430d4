/*
 * Requests cluster and school snapshots after login or a resync, and merges the fragmented replies
 * into the local snapshot tables. onChannelRead hands each received pack to executor, and a
 * handler merges a fragment only when the stored time tag equals the pack's last tag; it then
 * caches the pack's next tag. When the final fragment of a reply arrives, a posted task promotes
 * the cached tag to the stored tag and advances the sync state. ALL_END is fired once both the
 * cluster and the school replies have finished, and onInit resets the state so that a new cycle
 * can begin.
 */
package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.medusa.protocol.ReceivedPack
import cn.galsalor.protocol.ProtocolKeys
import cn.galsalor.protocol.snapshot.ClusterSnapV2Info
import cn.galsalor.protocol.snapshot.ClusterSnapV2ReceivedBody
import cn.galsalor.protocol.snapshot.ClusterSnapRequest
import cn.galsalor.protocol.snapshot.SchoolSnapV2ReceivedBody
import cn.galsalor.protocol.snapshot.SchoolSnapRequest
import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.dao.SnapshotDao
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapshotV2Entity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotV2Entity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotV2Entity
import cn.galsalor.storage.preference.TimeTagPreference
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.SequentialExecutor

import com.google.gson.Gson


/**
 * 服务器快照处理以及缓存
 */
class SnapshotController : BaseController(), ReceivedObserver {

    /**
     * Stages fired through setSyncState; CLUSTER_END and COURSE_END can come in either order, and
     * ALL_END needs both.
     */
    enum class SyncState {
        IDLE,           //空闲
        START_SYNCING,  //开始同步
        CLUSTER_END,    //群组同步完成
        COURSE_END,     //课程同步完成
        ALL_END,        //全部完成
    }

    /**
     * Assigned only in onInit and sent with each snapshot request.
     */
    private var userId: Long = 0
    /**
     * Set when the last cluster fragment completes and reset in onInit; together with schoolSynced
     * it decides when ALL_END is reached.
     */
    @Volatile
    private var clusterSynced = false
    @Volatile
    private var schoolSynced = false
    private val snapshotDao = SnapshotDao()

    private val executor = SequentialExecutor.newInstance()

    /**
     * Besides setSyncState, only onInit assigns this, writing IDLE directly; that is the only way
     * past the ALL_END lock.
     */
    private var syncState = SyncState.IDLE


    /**
     * 快照处理的时候同步状态会发生改变，ALL_END 之后不再改变
     */
    private fun setSyncState(state: SyncState) {
        if (syncState == SyncState.ALL_END) return
        syncState = state
        debug("Sync ===> Post $state")
        // Because ALL_END can't be set twice, the completion log below is written at most once per
        // cycle.
        fire2(syncState)
        if (syncState == SyncState.ALL_END) logSyncComplete()
    }

    /**
     * 将群组快照条目转换为数据库实体，已存在的实体会在原有数据上更新
     */
    private fun convertClusterItems(items: List<ClusterSnapV2Info>): List<ClusterSnapshotV2Entity> {
        val newItems = ArrayList<ClusterSnapshotV2Entity>(items.size)
        for (item in items) {
            var entity = snapshotDao.findClusterSnapshot(item.clusterId, item.clusterType)
            if (entity == null)
                entity = ClusterSnapshotV2Entity(item.clusterId, item.clusterType)
            // Flags are always overwritten and kept as an unsigned 16-bit value, so -1 after toInt
            // becomes 65535; the nullable fields below keep the stored value when the snapshot
            // leaves them out.
            entity.flags = item.clusterFlags.toInt() and 0xffff
            item.clusterInfoTimeTag?.let { entity.infoTimeTag = it.toLong() }
            // Keeps only the low byte as 0..255, so a status of -1 is stored as 255.
            item.clusterStatus?.let { entity.status = it.toByte().toInt() and 0xff }
            item.userConfigTimeTag?.let { entity.configTimeTag = it }
            item.readCursorMsgId?.let { entity.readCursorMsgId = it }
            item.lastMsgId?.let { entity.lastMsgId = it }
            item.displayableMsgNum?.let { entity.displayableMsgNum = it }
            item.atMsgFlag?.let { entity.atMsgFlag = it }
            // The last displayable message is stored flattened, with its payload serialized to a
            // JSON string by Gson.
            item.lastMsg?.let {
                entity.lastDisplayableMsgId = it.msgId
                entity.lastDisplayableMsgSourceUid = it.sourceUid
                entity.lastMsgType = it.msgType
                val message = Gson().toJson(it.msgData)
                entity.lastDisplayableMsg = message
                entity.lastDisplayableMsgTimestamp = it.timestamp
            }
            newItems.add(entity)
        }
        return newItems
    }


    private fun handleClusterSnap(body: ClusterSnapV2ReceivedBody) {
        info("[群组快照] -> 开始处理 (${body.fragmentIndex + 1} / ${body.fragmentNum}) lastSnapTime:${body.lastSnapTimeTag} nextSnapTime:${body.nextSnapTimeTag}")
        val time = TimeTagPreference.getClusterSnapTime()
        // The stored tag changes only after the last fragment, so every fragment of one reply is
        // checked against the same value; a mismatched or failed fragment is skipped.
        if (body.isSuccess(body.resultCode) && time == body.lastSnapTimeTag) {
            val nextTag = body.nextSnapTimeTag
            // The next tag goes to a cache rather than the stored tag, so later fragments still
            // pass the check above; saveClusterSnapTimeCache promotes it at the end.
            TimeTagPreference.cacheClusterSnapTime(nextTag)
            val snaps = ArrayList<ClusterSnapshotV2Entity>()
            val topSnaps = body.topGroupSnaps
            val top = convertClusterItems(topSnaps)
            val normalSnaps = body.groupSnaps
            val normal = convertClusterItems(normalSnaps)
            // Top cluster snapshots are placed ahead of the normal ones in the inserted list.
            snaps.addAll(top)
            snaps.addAll(normal)
            if (snaps.isNotEmpty()) {
                info("[群组快照] -> 插入群组快照:${snaps.size}")
                snapshotDao.insertClusterSnapshots(snaps, false)
            }
        }
        // fragmentIndex counts from 0: with 3 fragments, the last one is index 2, and 2 + 1 == 3.
        // This runs even when the fragment was skipped above.
        if (body.fragmentIndex + 1 == body.fragmentNum.toInt()) {
            info("[群组快照] -> 群组快照缓存完成")
            // The school completion is posted the same way, and whichever of the two runs second
            // finds both flags true and fires ALL_END. If the cluster reply finishes first, it
            // fires CLUSTER_END alone; the school reply then fires COURSE_END followed by ALL_END.
            executor.postToMainThread {
                saveClusterSnapTimeCache()
                setSyncState(SyncState.CLUSTER_END)
                clusterSynced = true
                clusterController { it.startSyncSnapshot() }
                if (clusterSynced && schoolSynced && syncState != SyncState.ALL_END) {
                    setSyncState(SyncState.ALL_END)
                }
            }
        }
    }


    /**
     * Synchronized on the controller instance, so two school fragments never run this body at the
     * same time.
     */
    @Synchronized
    private fun handleSchoolSnap(body: SchoolSnapV2ReceivedBody) {
        info("[学校快照] -> 开始处理 (${body.getFragmentIndex() + 1} / ${body.getFragmentNum()}) lastSnapTime:${body.getLastSnapTimeTag()} nextSnapTime:${body.getNextSnapTimeTag()}")
        val time = TimeTagPreference.getSchoolSnapTime()
        if (body.isSuccess(body.getResultCode()) && time == body.getLastSnapTimeTag()) {
            val nextTag = body.getNextSnapTimeTag()
            TimeTagPreference.cacheSchoolSnapTime(nextTag)
            val lessonSnaps = ArrayList<LessonSnapshotV2Entity>()

            // Each course snapshot maps to its course entity, and the same pass collects that
            // course's lessons into lessonSnaps.
            val courses = body.getCourseSnaps().map { snap ->
                val lessons = snap.classSnaps.map { lesson ->
                    var entity = snapshotDao.findLessonSnapshot(snap.sid, snap.courseId, lesson.cid)
                    if (entity == null)
                        entity = LessonSnapshotV2Entity(snap.sid, snap.courseId, lesson.cid)
                    entity.flags = lesson.flags
                    lesson.infoTimeTag?.let { entity.infoTimeTag = it.toLong() }
                    lesson.type?.let { entity.type = it.toInt() }
                    lesson.status?.let { entity.status = it.toByte().toInt() and 0xff }
                    lesson.prelectStatus?.let { entity.prelectStatus = it.toByte().toInt() and 0xff }
                    lesson.startTime?.let { entity.startTime = it.toInt() }
                    lesson.vodTimeTag?.let { entity.vodTimeTag = it }
                    lesson.identityTimeTag?.let { entity.identityTimeTag = it.toLong() }
                    lesson.identity?.let { entity.identity = it.toByte().toInt() and 0xff }
                    return@map entity
                }
                if (lessons.isNotEmpty()) lessonSnaps.addAll(lessons)
                var entity = snapshotDao.findCourseSnapshot(snap.sid, snap.courseId)
                if (entity == null)
                    entity = CourseSnapshotV2Entity(snap.sid, snap.courseId)
                entity.flags = snap.flags
                snap.infoTimeTag?.let { entity.infoTimeTag = it.toLong() }
                snap.type?.let { entity.type = it.toInt() }
                snap.status?.let { entity.status = it.toByte().toInt() and 0xff }
                snap.identityTimeTag?.let { entity.identityTimeTag = it }
                snap.autoPayIdentity?.let { entity.autoPayIdentity = it.toByte().toInt() and 0xff }
                return@map entity
            }
            if (courses.isNotEmpty()) {
                info("[学校快照] -> 插入课程快照:${courses.size}")
                // Courses are inserted before their lessons.
                snapshotDao.insertCourseSnapshots(courses, false)
            }
            if (lessonSnaps.isNotEmpty()) {
                info("[学校快照] -> 插入课节快照:${lessonSnaps.size}")
                snapshotDao.insertLessonSnapshots(lessonSnaps, false)
            }
        }
        if (body.getFragmentIndex() + 1 == body.getFragmentNum().toInt()) {
            info("[学校快照] -> 学校快照缓存完成")
            executor.postToMainThread {
                saveSchoolSnapTimeCache()
                setSyncState(SyncState.COURSE_END)
                schoolSynced = true
                schoolController { it.startSyncSnapshot() }
                if (clusterSynced && schoolSynced && syncState != SyncState.ALL_END) {
                    setSyncState(SyncState.ALL_END)
                }
            }
        }
    }

    private fun saveClusterSnapTimeCache() {
        val cache = TimeTagPreference.getClusterSnapTimeCache()
        // Only a positive cached tag replaces the stored one, and the cache is then cleared so it
        // is not promoted a second time.
        if (cache > 0) {
            TimeTagPreference.saveClusterSnapTime(cache)
            TimeTagPreference.clearClusterSnapTimeCache()
        }
    }

    private fun saveSchoolSnapTimeCache() {
        val cache = TimeTagPreference.getSchoolSnapTimeCache()
        if (cache > 0) {
            TimeTagPreference.saveSchoolSnapTime(cache)
            TimeTagPreference.clearSchoolSnapTimeCache()
        }
    }

    override fun onChannelRead(tag: Medusa.ChannelTag, msg: ReceivedPack) {
        // Commands other than the two snapshot ones are ignored here.
        when (msg.header.command) {
            ProtocolKeys.SnapShot.CLUSTER_SNAPSHOT_V2 -> {
                val body = msg.body as ClusterSnapV2ReceivedBody
                info("[群组快照] <=== 接收到群组快照V2 ${body.fragmentIndex + 1}/${body.fragmentNum} top:${body.topGroupSnaps.size} clusters:${body.groupSnaps.size}")
                // The merging and database work run through executor rather than inside this
                // callback.
                executor.execute { handleClusterSnap(body) }
            }
            ProtocolKeys.SnapShot.SCHOOL_SNAPSHOT_V2 -> {
                val body = msg.body as SchoolSnapV2ReceivedBody
                info("[学校快照] <=== 接收到学校快照V2 ${body.getFragmentIndex() + 1}/${body.getFragmentNum()} courses:${body.getCourseSnaps().size}")
                executor.execute {
                    handleSchoolSnap(body)
                }
            }
        }
    }


    private fun logSyncComplete() {
        info("同步快照完成 开始执行后续数据同步")
    }


    private fun requestClusterSnapshot() {
        // The request carries the stored tag, and fragments of the reply must match it in
        // handleClusterSnap.
        val tag = TimeTagPreference.getClusterSnapTime()
        val body = ClusterSnapRequest(tag)
        info("[群组快照] ===> 请求群组快照V2 tag : $tag")
        // When offline, nothing is sent, so this request never leads to a cluster completion or to
        // ALL_END.
        if (isLoginOnline()) {
            // A tag of 0 starts from scratch, so stored cluster snapshots are cleared, on the
            // executor before the packs of the reply.
            executor.execute { if (tag == 0L) snapshotDao.clearClusterSnapshots() }
            basicFuture { it.request(ProtocolKeys.SnapShot.CLUSTER_SNAPSHOT_V2, userId, body = body) }
        } else
            warn("<=== 请求群组快照: 用户离线，无法发送")
    }

    private fun requestSchoolSnapshot() {
        val tag = TimeTagPreference.getSchoolSnapTime()
        val body = SchoolSnapRequest(tag)
        info("[学校快照] ===> 请求学校快照V2 tag : $tag")
        if (isLoginOnline()) {
            // As with clusters, a tag of 0 wipes the stored school snapshots through executor
            // before the reply is handled.
            executor.execute {
                if (tag == 0L) snapshotDao.clearSchoolSnapshots()
            }
            basicFuture { it.request(ProtocolKeys.SnapShot.SCHOOL_SNAPSHOT_V2, userId, body = body) }
        } else
            warn("<=== 请求学校快照 -> 用户离线，无法发送")
    }

    /**
     * Clears on the calling thread, unlike the clearing done through executor in the request
     * methods.
     */
    fun clearClusterSnapshots() {
        snapshotDao.clearClusterSnapshots()
    }

    fun clearSchoolSnapshots() {
        snapshotDao.clearSchoolSnapshots()
    }

    fun getClusterSnapshots() = snapshotDao.queryClusterSnapshots()
    fun getCourseSnapshots() = snapshotDao.queryCourseSnapshots()
    fun getLessonSnapshots() = snapshotDao.queryLessonSnapshots()


    /**
     * 重新同步快照信息
     */
    fun resync() {
        // When offline, nothing is reset, and the stored tags and state are kept.
        if (!isLoginOnline()) {
            return
        }
        ObjectBox.instance.init()
        info("重新同步快照信息")
        // With both stored tags at 0, the requests below clear the stored snapshots, and reply
        // fragments are merged only if their last tag is 0.
        TimeTagPreference.saveSchoolSnapTime(0L)
        TimeTagPreference.saveClusterSnapTime(0L)
        // Resets the synced flags and sets the state to IDLE, which lifts the ALL_END lock before
        // START_SYNCING is fired.
        onInit()
        setSyncState(SyncState.START_SYNCING)
        // Guests request nothing and go straight to ALL_END.
        if (!controlFactory.mAccountController.isGuest()) {
            requestClusterSnapshot()
            requestSchoolSnapshot()
        } else {
            setSyncState(SyncState.ALL_END)
        }
    }


    override fun onInit() {
        if (userId != AccountUtils.getCurrentLoginId()) {
            userId = AccountUtils.getCurrentLoginId()
            info("当前用户ID：$userId")
        }

        syncState = SyncState.IDLE
        clusterSynced = false
        schoolSynced = false
    }

    override fun onLogin() {
        super.onLogin()
        // Runs first so that an ALL_END left from an earlier session does not block START_SYNCING
        // below.
        onInit()
        // 打开当前登录用户的数据库
        ObjectBox.instance.init()
        setSyncState(SyncState.START_SYNCING)
        if (!controlFactory.mAccountController.isGuest()) {
            requestClusterSnapshot()
            requestSchoolSnapshot()
        } else {
            setSyncState(SyncState.ALL_END)
        }
    }

    override fun onRelease() {
        super.onRelease()
        // Unregisters the observer added in init, so packs no longer reach onChannelRead.
        BaseController.removeObserver(this)
    }

    init {
        // userId is still 0 here, because only onInit assigns it.
        info("Snapshot Controller initialized with User $userId")
        BaseController.addObserver(this)
    }

}
