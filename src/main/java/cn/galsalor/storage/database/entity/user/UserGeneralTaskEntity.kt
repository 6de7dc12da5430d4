package cn.galsalor.storage.database.entity.user

/**
 * Stored row of UserGeneralTaskEntity; its properties are declared in [UserGeneralTaskEntity_].
 */
data class UserGeneralTaskEntity(
    var id: Long = 0L,

    var userId: Long = 0L,

    var timeTag: Long = 0L,

    var request: Int = 0
)
