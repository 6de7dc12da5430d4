package cn.galsalor.storage.database.entity.school

/**
 * Stored row of ClassVodEntity; its properties are declared in [ClassVodEntity_].
 */
data class ClassVodEntity(
    var id: Long = 0L,

    var sid: Long = 0L,

    var courseId: Long = 0L,

    var cid: Long = 0L,

    var timeTag: Long = 0L,

    var activity: Int = 0,

    var upload: String = "",

    var download: String = "",

    var sync: Boolean = false
)
