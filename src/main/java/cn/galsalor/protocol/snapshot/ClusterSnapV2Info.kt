/*
 * Decodes one V2 group snapshot entry from a ByteBuffer. It follows the V1 layout but carries no
 * member list, moves the last-message bit to 0x04, and stores each absent optional field as null
 * instead of -1, so presence can be checked directly on the field rather than through
 * clusterFlags.
 */
package cn.galsalor.protocol.snapshot

import cn.galsalor.protocol.cluster.IMMessage

import org.json.JSONException

import java.nio.ByteBuffer

data class ClusterSnapV2Info(
    val clusterId: Long,
    val clusterType: Short,
    val clusterFlags: Short,
    val clusterInfoTimeTag: Long?,
    val clusterStatus: Byte?,
    val userConfigTimeTag: Long?,
    val readCursorMsgId: Long?,
    val lastMsgId: Long?,
    val displayableMsgNum: Int?,
    val atMsgFlag: Long?,
    val lastMsg: IMMessage?
) {

    companion object {
        @Throws(JSONException::class)
        fun fromBuffer(buffer: ByteBuffer): ClusterSnapV2Info {
            //1. 群组的基础信息
            val clusterId = buffer.long
            val clusterType = buffer.short
            val clusterFlags = buffer.short

            //2. 判断不同的标志位是否设置
            val clusterInfoModified = clusterFlags.toInt() and 0x01 == 0x01
            val userConfigModified = clusterFlags.toInt() and 0x02 == 0x02
            // Here 0x04 marks the last-message block; in V1 that bit meant members. Example: flags
            // 0x06 reads two user-config longs, then the last-message block, and leaves
            // clusterInfoTimeTag and clusterStatus null.
            val lastMessageModified = clusterFlags.toInt() and 0x04 == 0x04

            //3. 解析时间戳
            val clusterInfoTimeTag : Long? = if (clusterInfoModified) {
                // Reads happen in the order of the statements below, so that order must match the
                // wire layout; a short buffer makes the read throw BufferUnderflowException.
                buffer.long
            } else {
                null
            }
            val clusterStatus : Byte? = if (clusterInfoModified) {
                buffer.get()
            } else {
                null
            }
            val userConfigTimeTag : Long? = if (userConfigModified) {
                buffer.long
            } else {
                null
            }
            val readCursorMsgId : Long? = if (userConfigModified) {
                buffer.long
            } else {
                null
            }
            // The last-message block is a long, an int and a long, followed by the message itself.
            val lastMsgId :Long? = if (lastMessageModified) {
                buffer.long
            } else {
                null
            }
            val displayableMsgNum : Int? = if (lastMessageModified) {
                buffer.int
            } else {
                null
            }
            val atMsgFlag : Long? = if (lastMessageModified) {
                buffer.long
            } else {
                null
            }
            val lastMsg : IMMessage? = if (lastMessageModified) {
                // The message is parsed from the same buffer, so the position after this entry is
                // wherever IMMessage.fromBuffer stops.
                IMMessage.fromBuffer(buffer, false)
            } else {
                null
            }
            return ClusterSnapV2Info (
                clusterId = clusterId,
                clusterType = clusterType,
                clusterFlags = clusterFlags,
                clusterInfoTimeTag = clusterInfoTimeTag,
                clusterStatus = clusterStatus,
                userConfigTimeTag = userConfigTimeTag,
                readCursorMsgId = readCursorMsgId,
                lastMsgId = lastMsgId,
                displayableMsgNum = displayableMsgNum,
                atMsgFlag = atMsgFlag,
                lastMsg = lastMsg
            )
        }
    }
}
