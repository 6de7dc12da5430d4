/*
 * Holds per-room state for a live classroom screen and exposes it through one process-wide store:
 * the room's controller, its room type, the current login id, and the latest room and class info.
 * The companion's create builds a RoomBasicCompatStore tied to a Lifecycle. That store's create
 * then builds the RoomBasicCompat, and static helpers such as withCompat and withController reach
 * it from anywhere while that store is current. On ON_DESTROY the store drops its compat and, if
 * it is still current, the static reference; room data must be supplied through updateInfo before
 * class-VOD lookups.
 */
package cn.galsalor.liveroom.entity

import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.LiveRoomController
import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.SkinInfo
import cn.galsalor.entity.SkinLiteInfo
import cn.galsalor.liveroom.ClassRoomActivity
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.protocol.liveroom.RoomBasicInfo
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.ClassVodEntity
import cn.galsalor.utils.AccountUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Wraps one LiveRoomController for one room type. loginId is read once by the init block, so a
 * later account switch is not seen by an existing instance.
 */
class RoomBasicCompat(private val liveRoomController: LiveRoomController, private val type: ClassRoomActivity.Type) {
    private val loginId: Long
    private lateinit var roomBasicInfo: RoomBasicInfo
    private lateinit var classInfo: ClassEntity
    private var sessionId: Long = 0
    fun getRoomMember(uid: Long): RoomMemberEntity? {
        return liveRoomController.getRoomMember(uid)
    }

    /**
     * A null roomBasicInfo keeps the previously stored one, while classInfo is always replaced, so
     * callers with only class data can refresh it without losing room data.
     */
    fun updateInfo(roomBasicInfo: RoomBasicInfo?, classInfo: ClassEntity) {
        if (roomBasicInfo != null) {
            this.roomBasicInfo = roomBasicInfo
        }
        this.classInfo = classInfo
    }

    fun setClassInfo(classInfo: ClassEntity) {
        this.classInfo = classInfo
    }

    /**
     * Both roomBasicInfo and classInfo must have been set, or the lateinit access throws. If the
     * school controller is null the callback is never called, so callers must not wait on it.
     */
    fun getClassVodInfo(callback: (ClassVodEntity?) -> Unit) {
        val schoolController = ControlFactory.mSchoolController
        schoolController?.classVodInfo(roomBasicInfo.sid, roomBasicInfo.courseId, classInfo.cid) { classVodEntity: ClassVodEntity? -> callback(classVodEntity) }
    }

    fun getSkinInfo(scope: CoroutineScope, sid: Long, skinId: Int,
                    callback: (CallbackResult<SkinInfo>) -> Unit) {
        liveRoomController.getSkinInfo(scope, sid, skinId, callback)
    }

    fun getDefaultSkin(scope: CoroutineScope, sid: Long, cid: Long,
                       callback: (CallbackResult<SkinLiteInfo>) -> Unit) {
        liveRoomController.getDefaultSkin(scope, sid, cid, callback)
    }

    fun setSessionId(sessionId: Long) {
        this.sessionId = sessionId
    }

    fun getLocalDefaultSkin(callback: (SkinInfo) -> Unit) {
        liveRoomController.getLocalDefaultSkin { callback(it) }
    }

    /**
     * Includes LESSONRECORD, unlike the store's create, which calls addCurrentVirtualMemberEntity
     * only for STUDY and PREPARATION.
     */
    val isSupportedType: Boolean
        get() = type === ClassRoomActivity.Type.STUDY || type === ClassRoomActivity.Type.PREPARATION || type === ClassRoomActivity.Type.LESSONRECORD

    fun getClassInfo(): ClassEntity? {
        return if (::classInfo.isInitialized) classInfo else null;
    }

    /**
     * Reads maxSetNum from the first user setting only. With no class info, or a null or empty
     * list, it yields 0.
     */
    val maxSetNum2: Int
        get() = if (::classInfo.isInitialized && !classInfo.userSettings.isNullOrEmpty()) {
            classInfo.userSettings!![0].maxSetNum
        } else 0

    fun getLoginId(): Long {
        return loginId
    }

    /**
     * Keeps members with identity 1 and role 0, then only those online. Example: A (1, 0, online),
     * B (1, 0, offline) and C (identity 2) give [A]. The result is a new list, so callers may
     * change it.
     */
    fun getOnlineMembers(): List<RoomMemberEntity> {
        val members = ArrayList<RoomMemberEntity>()
        for (member in liveRoomController.getRoomMembers()) {
            if (member.identity == 1 && member.role == 0) {
                members.add(member)
            }
        }
        val arrayList = ArrayList<RoomMemberEntity>()
        for (roomMemberEntity in members) {
            if (roomMemberEntity.isOnline) {
                arrayList.add(roomMemberEntity)
            }
        }
        return arrayList
    }

    fun getRoomBasicInfo(): RoomBasicInfo? {
        return if (::roomBasicInfo.isInitialized) roomBasicInfo else null
    }

    fun getType(): ClassRoomActivity.Type {
        return type
    }

    val hasOnStageTeacher: Boolean
        get() {
            // Is false when no member has identity 1, since any on an empty list is false.
            val teachers = liveRoomController.getRoomMembers().filter { it.identity == 1 }
            return teachers.any { it.isOnStage }
        }
    val isPreparation: Boolean
        get() = type === ClassRoomActivity.Type.PREPARATION
    val isStudyOrRecord: Boolean
        get() = type === ClassRoomActivity.Type.STUDY || type === ClassRoomActivity.Type.LESSONRECORD

    /**
     * Clears member info before releasing the controller; the static store and its compat
     * reference are left as they are.
     */
    fun release() {
        liveRoomController.clearRoomMemberInfo()
        liveRoomController.release()
    }

    class RoomBasicCompatStore(private val lifecycle: Lifecycle) : LifecycleObserver {
        private var compat: RoomBasicCompat? = null

        init {
            lifecycle.addObserver(this)
        }

        fun getCompat(): RoomBasicCompat? = compat

        /**
         * Replaces any compat this store held. Only STUDY and PREPARATION rooms get
         * addCurrentVirtualMemberEntity; LESSONRECORD does not.
         */
        fun create(mRoomController: LiveRoomController, type: ClassRoomActivity.Type): RoomBasicCompat {
            compat = RoomBasicCompat(mRoomController, type)
            if (type === ClassRoomActivity.Type.STUDY || type === ClassRoomActivity.Type.PREPARATION) {
                logger.debug { "添加备课室虚拟用户" }
                mRoomController.addCurrentVirtualMemberEntity()
            }
            return compat!!;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onClear() {
            lifecycle.removeObserver(this)
            // Clearing the static store too, while it is still this one, makes getCompat, withCompat
            // and withController no-ops until create is called again.
            compat = null;
            if (store === this) store = null;
        }

    }

    companion object {
        private var store: RoomBasicCompatStore? = null
        val logger = LoggerFactory.getLogger(RoomBasicCompat::class.java)
        private var enabled = true

        /**
         * Makes the new store current at once. If an earlier screen's store S1 is replaced by S2,
         * S1's later onClear sees store !== S1 and leaves S2 in place.
         */
        fun create(lifecycle: Lifecycle): RoomBasicCompatStore {
            store = RoomBasicCompatStore(lifecycle)
            return store!!
        }


        fun getCompat(): RoomBasicCompat? {
            return store?.getCompat()
        }

        @JvmStatic
        fun withCompat(consumer: Consumer<RoomBasicCompat>) {
            getCompat()?.let {
                consumer.accept(it)
            }
        }

        /**
         * The room's LiveRoomController, while a room is open; the block is not called otherwise.
         */
        fun getLocalDefaultSkin(block: (LiveRoomController) -> Unit) {
            getCompat()?.let { block(it.liveRoomController) }
        }

        /**
         * The same: the room's LiveRoomController, while a room is open.
         */
        fun withLiveRoomController(block: (LiveRoomController) -> Unit) = getLocalDefaultSkin(block)

        fun useCompat(black: (RoomBasicCompat) -> Unit) {
            getCompat()?.let {
                black(it)
            }
        }

        // The controller is not handed out in study or preparation rooms
        fun withController(black: (LiveRoomController) -> Unit) {
            // Each null link is logged separately, so the log shows where the chain broke before
            // the call is skipped.
            if (store == null) logger.info("store == null")
            if (store?.getCompat() == null) logger.info("mRoomBasicCompat == null")
            if (store?.getCompat()?.liveRoomController == null) logger.info("liveRoomController == null")
            store?.getCompat()?.let {
                val liveRoomController = it.liveRoomController
                // Because let is inline, this return exits withController itself. LESSONRECORD
                // rooms still reach the block.
                if (store!!.getCompat()!!.getType() === ClassRoomActivity.Type.STUDY
                        || store!!.getCompat()!!.getType() === ClassRoomActivity.Type.PREPARATION) {
                    logger.info("当前为备课室，LiveRoomController不发送信息")
                    return
                }
                black(liveRoomController!!)
            }
        }

        @JvmStatic
        fun runOnUi(action: Runnable) {
            // GlobalScope is not tied to any lifecycle, so the action still runs after the screen
            // is destroyed. Dispatchers.Main posts the work, so it runs later even when called on
            // the main thread.
            GlobalScope.launch(context = Dispatchers.Main) {
                action.run()
            }
        }

        @JvmStatic
        fun async(action: Runnable) {
            // Runs on the shared background pool; nothing here waits for it or cancels it.
            GlobalScope.launch(context = Dispatchers.Default) {
                action.run()
            }
        }

        var isEnabled: Boolean
            get() = enabled
            set(enabled) {
                this.enabled = enabled
            }

    }

    init {
        loginId = AccountUtils.getCurrentLoginId()
    }
}
