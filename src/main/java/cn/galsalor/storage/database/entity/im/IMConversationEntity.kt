package cn.galsalor.storage.database.entity.im

/**
 * Stored row of IMConversationEntity; its properties are declared in [IMConversationEntity_].
 */
data class IMConversationEntity(
    var id: Long = 0L,

    var clusterId: Long = 0L,

    var clusterType: Short = 0,

    var conversationType: Int = 0,

    var clusterStatus: Int = 0,

    var sid: Long = 0L,

    var title: String = "",

    var avatar: String = "",

    var ownerStatus: Int = 0,

    var ownerSettings: Int = 0,

    var lastMsgId: Long = 0L,

    var lastDisplayableMsgId: Long = 0L,

    var displayableMsgNum: Int = 0,

    var atMsgFlag: Long = 0L,

    var timestamp: Int = 0,

    var msgFlags: Int = 0,

    var readCursorMsgId: Long = 0L
)
