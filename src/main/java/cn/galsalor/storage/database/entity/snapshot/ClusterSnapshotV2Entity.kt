package cn.galsalor.storage.database.entity.snapshot

import cn.galsalor.protocol.cluster.MsgType

/**
 * Stored row of ClusterSnapshotV2Entity; its properties are declared in [ClusterSnapshotV2Entity_].
 */
data class ClusterSnapshotV2Entity(
    var clusterId: Long = 0L,

    var clusterType: Short = 0,

    var flags: Int = 0,

    var infoTimeTag: Long = 0L,

    var status: Int = 0,

    var configTimeTag: Long = 0L,

    var readCursorMsgId: Long = 0L,

    var lastMsgId: Long = 0L,

    var displayableMsgNum: Int = 0,

    var atMsgFlag: Long = 0L,

    var lastDisplayableMsgId: Long = 0L,

    var lastDisplayableMsgSourceUid: Long = 0L,

    var lastMsgType: MsgType? = null,

    var lastDisplayableMsg: String? = null,

    var lastDisplayableMsgTimestamp: Int = 0,

    var id: Long = 0L
)
