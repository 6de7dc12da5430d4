/*
 * Holds the app's controllers for the whole process, in two lifetimes. init builds the basic,
 * account and room controllers, with the basic one first. createUserControllers builds the
 * per-user set after releasing any earlier set, and releaseUserControllers releases that set and
 * clears it. The per-user controllers sit in nullable @Volatile fields and are reached through
 * inline getters that run a block only while the controller exists, so callers get null after a
 * release. connect and the plain getters read lateinit fields, so init must have run before any of
 * them is used.
 */
package cn.galsalor.control

import android.app.Application
import android.content.Context
import cn.galsalor.config.MedusaConfig
import cn.galsalor.entity.LaunchMode
import cn.galsalor.http.RemoteRepositoryManager

/**
 * 控制器工厂：基础、账号与教室控制器在 init 时创建；学校、用户、会话、通讯录与数据（快照、群组、会议、云盘、搜索）控制器属于登录的用户，
 * 登录成功时创建，退出登录或被挤下线时释放
 */
object ControlFactory {

    /**
     * lateinit: reading this before init has run throws UninitializedPropertyAccessException, and
     * the same holds for the two fields below and their getters.
     */
    lateinit var mBasicController: BasicController
        private set

    lateinit var mAccountController: AccountController
        private set

    lateinit var mLiveRoomController: LiveRoomController
        private set

    @Volatile
    var mSchoolController: SchoolController? = null
        private set

    @Volatile
    var mUserController: UserController? = null
        private set

    @Volatile
    var mChatController: ChatController? = null
        private set

    @Volatile
    var mContactsController: ContactsController? = null
        private set

    @Volatile
    var mSnapshotController: SnapshotController? = null
        private set

    @Volatile
    var mClusterController: ClusterController? = null
        private set

    @Volatile
    var mMeetingController: MeetingController? = null
        private set

    @Volatile
    var mCloudDiskController: CloudDiskController? = null
        private set

    @Volatile
    var mSearchController: SearchController? = null
        private set

    /**
     * This build opens classrooms through the SDK.
     */
    @get:JvmName("launchMode")
    val launchMode = LaunchMode.MODE_SDK

    /**
     * Java-facing accessor that returns the same constant as the launchMode property.
     */
    @JvmStatic
    fun getLaunchMode(): LaunchMode = launchMode

    @JvmStatic
    fun init(application: Application, config: MedusaConfig) {
        // Repositories are set up from the config before any controller is built;
        // LiveRoomController calls into RemoteRepositoryManager.
        RemoteRepositoryManager.init(config)
        // The basic controller comes first: every other controller reads it when it is built.
        mBasicController = BasicController(application, config)
        mAccountController = AccountController().also { it.init(application) }
        // Initialised again: the previous room controller stops listening.
        if (::mLiveRoomController.isInitialized) mLiveRoomController.release()
        mLiveRoomController = LiveRoomController().also { it.init(application) }
    }

    /**
     * 连接服务器并签到
     */
    @JvmStatic
    fun connect() {
        mBasicController.connect()
    }

    @JvmStatic
    fun getBasicController(): BasicController = mBasicController

    @JvmStatic
    fun getAccountController(): AccountController = mAccountController

    @JvmStatic
    fun getLiveRoomController(): LiveRoomController = mLiveRoomController

    /**
     * Runs block only while the controller exists; null otherwise. The other getters below behave
     * the same.
     */
    @JvmStatic
    inline fun <R> getSchoolController(block: (SchoolController) -> R): R? = mSchoolController?.let(block)

    /**
     * For example, getChatController { it.getConversation(id, type) } gives null after logout
     * instead of throwing.
     */
    @JvmStatic
    inline fun <R> getUserController(block: (UserController) -> R): R? = mUserController?.let(block)

    @JvmStatic
    inline fun <R> getChatController(block: (ChatController) -> R): R? = mChatController?.let(block)

    @JvmStatic
    inline fun <R> getContactsController(block: (ContactsController) -> R): R? = mContactsController?.let(block)

    @JvmStatic
    inline fun <R> getSnapshotController(block: (SnapshotController) -> R): R? = mSnapshotController?.let(block)

    @JvmStatic
    inline fun <R> getClusterController(block: (ClusterController) -> R): R? = mClusterController?.let(block)

    @JvmStatic
    inline fun <R> getMeetingController(block: (MeetingController) -> R): R? = mMeetingController?.let(block)

    @JvmStatic
    inline fun <R> getCloudDiskController(block: (CloudDiskController) -> R): R? = mCloudDiskController?.let(block)

    @JvmStatic
    inline fun <R> getSearchController(block: (SearchController) -> R): R? = mSearchController?.let(block)

    /**
     * 登录成功时创建当前用户的控制器
     */
    internal fun createUserControllers(context: Context) {
        // Releasing first means that a second login without a logout doesn't leave the previous
        // user's controllers registered.
        releaseUserControllers()
        // The also block runs init before the field is assigned, so a getter never hands out a
        // controller whose init hasn't returned.
        mSchoolController = SchoolController().also { it.init(context) }
        mUserController = UserController().also { it.init(context) }
        mChatController = ChatController().also { it.init(context) }
        mContactsController = ContactsController().also { it.init(context) }
        mSnapshotController = SnapshotController().also { it.init(context) }
        mClusterController = ClusterController().also { it.init(context) }
        mMeetingController = MeetingController().also { it.init(context) }
        mCloudDiskController = CloudDiskController().also { it.init(context) }
        mSearchController = SearchController().also { it.init(context) }
    }

    /**
     * 退出登录时释放当前用户的控制器
     */
    internal fun releaseUserControllers() {
        // School, user, chat and contacts are released before the data controllers, and null
        // fields are skipped.
        listOf(mSchoolController, mUserController, mChatController, mContactsController).forEach { it?.release() }
        listOf(mSnapshotController, mClusterController, mMeetingController, mCloudDiskController, mSearchController)
            .forEach { it?.release() }
        // Fields are cleared only after every release has run, so a controller is still reachable
        // through its getter while it releases.
        mSchoolController = null
        mUserController = null
        mChatController = null
        mContactsController = null
        mSnapshotController = null
        mClusterController = null
        mMeetingController = null
        mCloudDiskController = null
        mSearchController = null
    }
}
