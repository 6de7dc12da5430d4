package cn.galsalor.control

/**
 * Runs block with ControlFactory as receiver and returns its result.
 */
inline fun <R> controlFactory(block: ControlFactory.() -> R) = ControlFactory.block()

/**
 * Basic, account and live-room controllers are read straight from their fields, with no null
 * check.
 */
inline fun <R> basicController(block: BasicController.() -> R) =
    ControlFactory.mBasicController.block()

/**
 * crossinline stops the suspend block from making a non-local return out of the caller.
 */
suspend inline fun <R> basicControllerSuspend(
    crossinline block: suspend BasicController.() -> R
) = ControlFactory.mBasicController.block()

inline fun <R> accountController(block: AccountController.() -> R): R =
    ControlFactory.mAccountController.block()

suspend inline fun <R> accountControllerSuspend(
    crossinline block: suspend AccountController.() -> R
) = ControlFactory.mAccountController.block()

/**
 * Goes through getSnapshotController, unlike the suspend form, which reads the field directly.
 */
inline fun <R> snapshotController(block: SnapshotController.() -> R) =
    ControlFactory.getSnapshotController(block)

/**
 * Yields null without running block while mSnapshotController is null; the other suspend helpers
 * on nullable fields below behave the same.
 */
suspend inline fun <R> snapshotControllerSuspend(
    crossinline block: suspend SnapshotController.() -> R
) = ControlFactory.mSnapshotController?.block()

inline fun <R> userController(block: UserController.() -> R) =
    ControlFactory.getUserController(block)

suspend inline fun <R> userControllerSuspend(
    crossinline block: suspend UserController.() -> R
) = ControlFactory.mUserController?.block()


inline fun <R> chatController(block: ChatController.() -> R) =
    ControlFactory.getChatController(block)

suspend inline fun <R> chatControllerSuspend(
    crossinline block: suspend ChatController.() -> R
) = ControlFactory.mChatController?.block()

inline fun <R> clusterController(block: ClusterController.() -> R) =
    ControlFactory.getClusterController(block)

suspend inline fun <R> clusterControllerSuspend(
    crossinline block: suspend ClusterController.() -> R
) = ControlFactory.mClusterController?.block()

inline fun <R> schoolController(block: SchoolController.() -> R) =
    ControlFactory.getSchoolController(block)

suspend inline fun <R> schoolControllerSuspend(
    crossinline block: suspend SchoolController.() -> R
) = ControlFactory.mSchoolController?.block()

inline fun <R> contactsController(block: ContactsController.() -> R) =
    ControlFactory.getContactsController(block)

suspend inline fun <R> contactsControllerSuspend(
    crossinline block: suspend ContactsController.() -> R
) = ControlFactory.mContactsController?.block()

inline fun <R> meetingController(block: MeetingController.() -> R) =
    ControlFactory.getMeetingController(block)


suspend inline fun <R> meetingControllerSuspend(
    crossinline block: suspend MeetingController.() -> R
) = ControlFactory.mMeetingController?.block()

inline fun <R> cloudDiskController(block: CloudDiskController.() -> R) =
    ControlFactory.getCloudDiskController(block)

suspend inline fun <R> cloudDiskControllerSuspend(
    crossinline block: suspend CloudDiskController.() -> R
) = ControlFactory.mCloudDiskController?.block()

inline fun <R> searchController(block: SearchController.() -> R) =
    ControlFactory.getSearchController(block)

suspend inline fun <R> searchControllerSuspend(
    crossinline block: suspend SearchController.() -> R
) = ControlFactory.mSearchController?.block()

inline fun <R> liveRoomController(block: LiveRoomController.() -> R)=
    ControlFactory.mLiveRoomController.block()

suspend inline fun <R> liveRoomControllerSuspend(crossinline block: suspend LiveRoomController.() -> R) =
    ControlFactory.mLiveRoomController.block()
