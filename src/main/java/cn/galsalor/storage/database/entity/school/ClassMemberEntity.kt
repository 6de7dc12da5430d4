package cn.galsalor.storage.database.entity.school

/**
 * Stored row of ClassMemberEntity; its properties are declared in [ClassMemberEntity_].
 */
data class ClassMemberEntity(
    var id: Long = 0L,

    var schoolId: Long = 0L,

    var courseId: Long = 0L,

    var classId: Long = 0L,

    var memberUid: Long = 0L,

    var timeTag: Long = 0L,

    var identity: Byte = 0,

    var released: Byte = 0,

    var name: String = "",

    var nickName: String = "",

    var avatar: String = ""
)
