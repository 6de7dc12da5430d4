/*
 * Decodes one V1 group snapshot entry from a ByteBuffer into an immutable ClusterSnapInfo.
 * fromBuffer reads a fixed header, then uses bits of clusterFlags to decide which optional blocks
 * follow, reading them in a fixed order and filling absent ones with -1, an empty list or null.
 * The buffer is left positioned after the entry, so callers can decode consecutive entries from
 * one buffer.
 */
package cn.galsalor.protocol.snapshot

import cn.galsalor.protocol.cluster.IMMessage

import org.json.JSONException

import java.nio.ByteBuffer

/***
V1版本群快照结构
 */
data class ClusterSnapInfo(
    val clusterId: Long,
    val clusterType: Short,
    val clusterFlags: Short,
    val clusterInfoTimeTag: Long,
    val clusterStatus: Byte,
    val userConfigTimeTag: Long,
    val readCursorMsgId: Long,
    val memberSnaps: List<MemberSnapInfo>,
    val lastMsgId: Long,
    val displayableMsgNum: Int,
    val atMsgId: Long,
    val lastMsg: IMMessage?
) {

    companion object {
        @Throws(JSONException::class)
        fun fromBuffer(buffer: ByteBuffer): ClusterSnapInfo {
            //1. 群组的基础信息
            val clusterId = buffer.long
            val clusterType = buffer.short
            val clusterFlags = buffer.short

            //2. 判断不同的标志位是否设置
            val clusterInfoModified = clusterFlags.toInt() and 0x01 == 0x01
            // Kotlin's infix and binds tighter than ==, so each test is (flags and mask) == mask.
            // Example: flags 0x05 sets the cluster-info and member bits, so the entry holds a long
            // and a byte, then the member list, and no user-config or last-message fields.
            val userConfigModified = clusterFlags.toInt() and 0x02 == 0x02
            val memberModified = clusterFlags.toInt() and 0x04 == 0x04
            val lastMessageModified = clusterFlags.toInt() and 0x08 == 0x08

            //3. 解析时间戳
            val clusterInfoTimeTag = if (clusterInfoModified) {
                // Reads follow wire order, so these statements must not be reordered; an absent
                // block consumes no bytes, and a short buffer makes the read throw
                // BufferUnderflowException.
                buffer.long
            } else {
                -1L
            }
            val clusterStatus = if (clusterInfoModified) {
                buffer.get()
            } else {
                (-1).toByte()
            }
            val userConfigTimeTag = if (userConfigModified) {
                buffer.long
            } else {
                -1L
            }
            val readCursorMsgId = if (userConfigModified) {
                buffer.long
            } else {
                -1L
            }
            //4. 解析成员变化
            val memberSnaps: List<MemberSnapInfo> = if (memberModified) {
                ArrayList<MemberSnapInfo>().apply {
                    // An int count precedes that many 17-byte records (long, long, byte), read in
                    // argument order; a count of zero or less makes repeat run no times.
                    val memberNum = buffer.int
                    repeat(memberNum) {
                        add(
                            MemberSnapInfo(
                                memberUid = buffer.long,
                                memberInfoTimestamp = buffer.long,
                                memberStatus = buffer.get()
                            )
                        )
                    }
                }
            } else {
                emptyList<MemberSnapInfo>()
            }
            //5. 最后一条消息
            val lastMsgId = if (lastMessageModified) {
                // The last-message block, gated by 0x08, is a long, an int and a long, then an
                // IMMessage parsed from the same buffer.
                buffer.long
            } else {
                -1L
            }
            val displayableMsgNum = if (lastMessageModified) {
                buffer.int
            } else {
                -1
            }
            val atMsgId = if (lastMessageModified) {
                buffer.long
            } else {
                -1L
            }
            val lastMsg = if (lastMessageModified) {
                IMMessage.fromBuffer(buffer, false)
            } else {
                null
            }
            return ClusterSnapInfo(
                clusterId,
                clusterType,
                clusterFlags,
                clusterInfoTimeTag,
                clusterStatus,
                userConfigTimeTag,
                readCursorMsgId,
                memberSnaps,
                lastMsgId,
                displayableMsgNum,
                atMsgId,
                lastMsg = lastMsg
            )
        }
    }
}
