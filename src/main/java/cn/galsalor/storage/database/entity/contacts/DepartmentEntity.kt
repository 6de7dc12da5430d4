package cn.galsalor.storage.database.entity.contacts

/**
 * Stored row of DepartmentEntity; its properties are declared in [DepartmentEntity_].
 */
data class DepartmentEntity(
    var id: Long = 0L,

    var tid: Long = 0L,

    var departmentId: Long = 0L,

    var departmentName: String = "",

    var pinyin: String = "",

    var parentId: Long = 0L,

    var sortNum: Int = 0,

    var timestamp: Long = 0L
)
