package cn.galsalor.protocol.snapshot

import cn.galsalor.protocol.cluster.IMMessage

/**
 * 群组快照V2 条目. A null field was not in the snapshot, so the stored value is kept.
 */
data class ClusterSnapItem(
    val clusterId: Long,
    val clusterType: Short,
    val flags: Int,
    val infoTimeTag: Long?,
    val status: Byte?,
    val configTimeTag: Long?,
    val readCursorMsgId: Long?,
    val lastMsgId: Long?,
    val displayableMsgNum: Int?,
    val atMsgFlag: Long?,
    val lastMessage: IMMessage?
)
