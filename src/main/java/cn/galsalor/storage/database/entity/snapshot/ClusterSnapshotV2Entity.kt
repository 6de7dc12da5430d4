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

    var lastMsgType: MsgType = MsgType.UNKNOWN,

    var lastDisplayableMsg: String = "",

    var lastDisplayableMsgTimestamp: Int = 0,

    var id: Long = 0L
) {
    // The bits of flags: info, config and last message as ClusterSnapV2Info reads them; the
    // member and hide bits carry no payload, so the codec does not read them.
    val isClusterChanged: Boolean
        get() = (flags and 0x01) != 0

    val isConfigChanged: Boolean
        get() = (flags and 0x02) != 0

    val isMessageChanged: Boolean
        get() = (flags and 0x04) != 0

    val isMemberChanged: Boolean
        get() = (flags and 0x08) != 0

    val isClusterHide: Boolean
        get() = (flags and 0x8000) != 0
}
