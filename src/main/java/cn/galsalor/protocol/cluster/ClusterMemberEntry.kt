/*
 * Holds one member summary entry; parse reads uid and update time as 8-byte longs, then hands the
 * rest to ClusterNodeInfo.parse, in that fixed order.
 */
package cn.galsalor.protocol.cluster

import java.nio.ByteBuffer

/**
 * 组员摘要列表条目
 *
 * 格式：
 * - uid(8字节)
 * - timeUpdate(8字节)
 * - ClusterNodeInfo(变长)
 */
class ClusterMemberEntry(
    val uid: Long,
    val timestamp: Long,
    val info: ClusterNodeInfo
) {

    companion object {
        fun parse(buffer: ByteBuffer): ClusterMemberEntry {
            val uid = buffer.long
            val timeUpdate = buffer.long
            val element = ClusterNodeInfo.parse(buffer)
            return ClusterMemberEntry(uid, timeUpdate, element)
        }
    }

}
