package cn.galsalor.storage.database.entity.school

import cn.galsalor.protocol.school.ClassUserSetting

/**
 * Stored row of ClassEntity; its properties are declared in [ClassEntity_].
 */
data class ClassEntity(
    var id: Long = 0L,

    var sid: Long = 0L,

    var courseId: Long = 0L,

    var cid: Long = 0L,

    var timeTag: Long = 0L,

    var status: Int = 0,

    var type: Int = 0,

    var classIndex: Int = 0,

    var classAttr: Long = 0L,

    var startTime: Long = 0L,

    var studyType: Int = 0,

    var prelectTimeLength: Int = 0,

    var prelectResult: Int = 0,

    var teacherUid: Long = 0L,

    var teacherName: String = "",

    var className: String = "",

    var photoUrl: String = "",

    var notice: String = "",

    var brief: String = "",

    var userSettings: List<ClassUserSetting>? = null,

    var identityTimeTag: Long = 0L,

    var identity: Int = 0,

    var released: Int = 0,

    var sync: Boolean = false,

    var syncTime: Long = 0L,

    var title: String = "",

    var prefix: String = "",

    var endTime: Long = 0L,

    var groupId: Long = 0L,

    var classStatus: Int = 0
)
