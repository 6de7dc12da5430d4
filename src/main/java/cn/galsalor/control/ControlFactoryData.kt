package cn.galsalor.control

/**
 * The helpers of the controllers that come with the synced data (snapshot, cluster, meeting,
 * cloud disk, search), kept apart from ControlFactory.kt while those controllers are left out.
 */
/**
 * Goes through getSnapshotController, unlike the suspend form, which reads the field directly.
 */
inline fun <R> snapshotController(block: SnapshotController.(SnapshotController) -> R) =
    ControlFactory.getSnapshotController { block(it, it) }

/**
 * Yields null without running block while mSnapshotController is null; the other suspend helpers
 * on nullable fields below behave the same.
 */
suspend inline fun <R> snapshotControllerSuspend(
    crossinline block: suspend SnapshotController.(SnapshotController) -> R
) = ControlFactory.mSnapshotController?.let { block(it, it) }

inline fun <R> clusterController(block: ClusterController.(ClusterController) -> R) =
    ControlFactory.getClusterController { block(it, it) }

suspend inline fun <R> clusterControllerSuspend(
    crossinline block: suspend ClusterController.(ClusterController) -> R
) = ControlFactory.mClusterController?.let { block(it, it) }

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
