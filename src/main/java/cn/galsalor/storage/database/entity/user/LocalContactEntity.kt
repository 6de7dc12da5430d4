package cn.galsalor.storage.database.entity.user

/**
 * Stored row of LocalContactEntity; its properties are declared in [LocalContactEntity_].
 */
data class LocalContactEntity(
    var id: Long = 0L,

    var uid: Long = 0L,

    var phone: String = "",

    var contactId: String = "",

    var nickname: String = "",

    var nicknamePY: String = "",

    var nicknamePYH: String = "",

    var name: String = "",

    var namePY: String = "",

    var namePYH: String = "",

    var avatar: String = "",

    var isSend: Boolean = false,

    var isRequest: Boolean = false,

    var letter: String = ""
)
