package cn.galsalor.storage.database.entity.cluster

/**
 * Stored row of ContactRequestEntity; its properties are declared in [ContactRequestEntity_].
 */
data class ContactRequestEntity(
    var id: Long = 0L,

    var sourceUid: Long = 0L,

    var timeTag: Long = 0L,

    var type: Int = 0,

    var status: Int = 0,

    var reqMsg: String = "",

    var reqTimestamp: Int = 0,

    var reqCount: Int = 0,

    var rspMsg: String = "",

    var rspTimestamp: Int = 0,

    var read: Int = 0
)
