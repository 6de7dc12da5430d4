package cn.galsalor.storage.database.entity.cluster

/**
 * 好友请求，由已存的 [ContactRequestEntity] 转换而来；type 1 为收到的请求，2 为发出的请求
 */
data class FriendRequestEntity(
    var id: Long = 0L,

    var sourceUid: Long = 0L,

    var type: Int = 0,

    var reqMsg: String = "",

    var reqTimestamp: Int = 0,

    var reqCount: Int = 0,

    var status: Int = 0,

    var read: Int = 0
)
