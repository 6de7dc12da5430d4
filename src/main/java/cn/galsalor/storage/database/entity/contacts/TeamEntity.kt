package cn.galsalor.storage.database.entity.contacts

/**
 * Stored row of TeamEntity; its properties are declared in [TeamEntity_].
 */
data class TeamEntity(
    var id: Long = 0L,

    var tid: Long = 0L,

    var name: String = "",

    var pinyin: String = "",

    var status: Int = 0,

    var identity: Int = 0,

    var isDefault: Int = 0
)
