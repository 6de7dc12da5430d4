package cn.galsalor.storage.database.entity.contacts

/**
 * Stored row of StaffEntity; its properties are declared in [StaffEntity_].
 */
data class StaffEntity(
    var id: Long = 0L,

    var sid: Long = 0L,

    var departmentId: Long = 0L,

    var staffId: Long = 0L,

    var uid: Long = 0L,

    var account: String = "",

    var name: String = "",

    var pinyin: String = "",

    var timestamp: Long = 0L,

    var status: Int = 0
)
