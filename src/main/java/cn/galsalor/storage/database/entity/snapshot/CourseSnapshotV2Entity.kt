package cn.galsalor.storage.database.entity.snapshot

/**
 * Stored row of CourseSnapshotV2Entity; its properties are declared in [CourseSnapshotV2Entity_].
 */
data class CourseSnapshotV2Entity(
    var sid: Long = 0L,

    var courseId: Long = 0L,

    var flags: Int = 0,

    var infoTimeTag: Long = 0L,

    var type: Int = 0,

    var status: Int = 0,

    var identityTimeTag: Long = 0L,

    var autoPayIdentity: Int = 0,

    var id: Long = 0L
)
