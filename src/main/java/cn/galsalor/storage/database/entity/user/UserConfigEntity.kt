package cn.galsalor.storage.database.entity.user

/**
 * Stored row of UserConfigEntity; its properties are declared in [UserConfigEntity_].
 */
data class UserConfigEntity(
    var id: Long = 0L,

    var uid: Long = 0L,

    var timeTag: Long = 0L,

    var contactAuth: Byte = 0,

    var passwordStrength: Byte = 0,

    var cloudDiskId: Long = 0L
)
