package cn.galsalor.storage.database.entity.school

/**
 * Stored row of CourseEntity; its properties are declared in [CourseEntity_].
 */
data class CourseEntity(
    var id: Long = 0L,

    var sid: Long = 0L,

    var courseId: Long = 0L,

    var timeTag: Long = 0L,

    var masterUid: Long = 0L,

    var status: Int = 0,

    var type: Int = 0,

    var attribute: Int = 0,

    var expiryTime: Int = 0,

    var courseName: String? = null,

    var courseNamePinYin: String = "",

    var autoTeacherUid: Long = 0L,

    var autoTeacherName: String = "",

    var photoUrl: String = "",

    var brief: String = "",

    var createTime: Long = 0L,

    var courseware: String = "",

    var identityTimeTag: Long = 0L,

    var autoPayIdentity: Int = 0,

    var released: Int = 0,

    var master: Int = 0,

    var expired: Int = 0,

    var sync: Boolean = false,

    var syncTime: Long = 0L
)
