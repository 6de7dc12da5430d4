/*
 * Top-level inline helpers that each run a caller's block against one controller held by
 * ControlFactory, passing that controller as both receiver and argument so the block can use
 * either this or the parameter. The plain helpers for the basic, account and live-room controllers
 * read the ControlFactory field directly, while the other plain helpers hand the block to a
 * matching ControlFactory getter. The suspend variants read the field with a safe call where it is
 * nullable, so they skip the block and return null when that controller is unset.
 */
package cn.galsalor.control

/**
 * The block gets the ControlFactory object itself twice, and its result is returned unchanged.
 */
inline fun <R> controlFactory(block: ControlFactory.(ControlFactory) -> R) = ControlFactory.block(ControlFactory)

inline fun <R> basicController(block: BasicController.(BasicController) -> R) =
    ControlFactory.mBasicController.let { block(it, it) }

/**
 * The crossinline block may not make a non-local return; because both this helper and let are
 * inline, the block can still suspend in the caller's coroutine.
 */
suspend inline fun <R> basicControllerSuspend(
    crossinline block: suspend BasicController.(BasicController) -> R
) = ControlFactory.mBasicController.let { block(it, it) }

/**
 * Unlike its siblings this helper declares R explicitly, so the result is never widened to a
 * nullable type.
 */
inline fun <R> accountController(block: AccountController.(AccountController) -> R): R =
    ControlFactory.mAccountController.let { block(it, it) }

suspend inline fun <R> accountControllerSuspend(
    crossinline block: suspend AccountController.(AccountController) -> R
) = ControlFactory.mAccountController.let { block(it, it) }

/**
 * The block is passed to getSnapshotController rather than run here, so whether and how it runs
 * depends on that getter.
 */
inline fun <R> snapshotController(block: SnapshotController.(SnapshotController) -> R) =
    ControlFactory.getSnapshotController { block(it, it) }

/**
 * A null mSnapshotController means the block never runs and the call evaluates to null.
 */
suspend inline fun <R> snapshotControllerSuspend(
    crossinline block: suspend SnapshotController.(SnapshotController) -> R
) = ControlFactory.mSnapshotController?.let { block(it, it) }

inline fun <R> userController(block: UserController.(UserController) -> R) =
    ControlFactory.getUserController { block(it, it) }

suspend inline fun <R> userControllerSuspend(
    crossinline block: suspend UserController.(UserController) -> R
) = ControlFactory.mUserController?.let { block(it, it) }

inline fun <R> chatController(block: ChatController.(ChatController) -> R) =
    ControlFactory.getChatController { block(it, it) }

suspend inline fun <R> chatControllerSuspend(
    crossinline block: suspend ChatController.(ChatController) -> R
) = ControlFactory.mChatController?.let { block(it, it) }

inline fun <R> clusterController(block: ClusterController.(ClusterController) -> R) =
    ControlFactory.getClusterController { block(it, it) }

suspend inline fun <R> clusterControllerSuspend(
    crossinline block: suspend ClusterController.(ClusterController) -> R
) = ControlFactory.mClusterController?.let { block(it, it) }

inline fun <R> schoolController(block: SchoolController.(SchoolController) -> R) =
    ControlFactory.getSchoolController { block(it, it) }

suspend inline fun <R> schoolControllerSuspend(
    crossinline block: suspend SchoolController.(SchoolController) -> R
) = ControlFactory.mSchoolController?.let { block(it, it) }

inline fun <R> contactsController(block: ContactsController.(ContactsController) -> R) =
    ControlFactory.getContactsController { block(it, it) }

suspend inline fun <R> contactsControllerSuspend(
    crossinline block: suspend ContactsController.(ContactsController) -> R
) = ControlFactory.mContactsController?.let { block(it, it) }

inline fun <R> meetingController(block: MeetingController.(MeetingController) -> R) =
    ControlFactory.getMeetingController { block(it, it) }


suspend inline fun <R> meetingControllerSuspend(
    crossinline block: suspend MeetingController.(MeetingController) -> R
) = ControlFactory.mMeetingController?.let { block(it, it) }

inline fun <R> cloudDiskController(block: CloudDiskController.(CloudDiskController) -> R) =
    ControlFactory.getCloudDiskController { block(it, it) }

suspend inline fun <R> cloudDiskControllerSuspend(
    crossinline block: suspend CloudDiskController.(CloudDiskController) -> R
) = ControlFactory.mCloudDiskController?.let { block(it, it) }

inline fun <R> searchController(block: SearchController.(SearchController) -> R) =
    ControlFactory.getSearchController { block(it, it) }

suspend inline fun <R> searchControllerSuspend(
    crossinline block: suspend SearchController.(SearchController) -> R
) = ControlFactory.mSearchController?.let { block(it, it) }

/**
 * mLiveRoomController is read without a safe call, so the block always runs and the result is
 * never null.
 */
inline fun <R> liveRoomController(block: LiveRoomController.(LiveRoomController) -> R)=
    ControlFactory.mLiveRoomController.let { block(it, it) }

suspend inline fun <R> liveRoomControllerSuspend(crossinline block: suspend LiveRoomController.(LiveRoomController) -> R) =
    ControlFactory.mLiveRoomController.let { block(it, it) }
