/*
 * Immutable per-cluster summary of the newest message and of the last displayable one: its id,
 * sender, type, text and Int timestamp.
 */
package cn.galsalor.entity

import cn.galsalor.protocol.cluster.MsgType

/**
 * The last message type can belong to a non-displayable message, so it need not match the fields
 * for the last displayable one.
 */
data class SnapshotMessage(val clusterId:Long,
                           val clusterType:Short,
                           val lastMsgId:Long,
                           val displayableMsgNum:Int,
                           val atMsgFlag:Long,
                           val lastDisplayableMsgId:Long,
                           val lastDisplayableMsgSourceUid:Long,
                           val lastMsgType: MsgType,
                           val lastDisplayableMsg:String,
                           val lastDisplayableMsgTimestamp:Int)
