package cn.galsalor.storage.database.entity.snapshot

/**
 * Stored row of LessonSnapshotV2Entity; its properties are declared in [LessonSnapshotV2Entity_].
 */
data class LessonSnapshotV2Entity(
    var sid: Long = 0L,

    var courseId: Long = 0L,

    var cid: Long = 0L,

    var flags: Int = 0,

    var infoTimeTag: Long = 0L,

    var type: Int = 0,

    var status: Int = 0,

    var prelectStatus: Int = 0,

    var startTime: Int = 0,

    var vodTimeTag: Long = 0L,

    var identityTimeTag: Long = 0L,

    var identity: Int = 0,

    var id: Long = 0L
)
