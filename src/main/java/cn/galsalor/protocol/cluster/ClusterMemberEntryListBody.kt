/*
 * Decodes a member change list: a 4-byte count, then that many ClusterMemberEntry records read in
 * sequence.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 组员变更
 *
 * 格式：
 * - count(4字节)
 * - entries: List<ClusterMemberEntry>
 */
class ClusterMemberEntryListBody : ReceivedBody() {
    var entries: List<ClusterMemberEntry> = emptyList()
        private set

    private var entryCount: Int = 0

    override fun decode(buffer: ByteBuffer) {
        entryCount = buffer.int
        // Capacity is clamped to the remaining bytes; a negative count gives capacity 0 and the
        // loop does not run.
        val list = ArrayList<ClusterMemberEntry>(entryCount.coerceIn(0, buffer.remaining()))
        for (i in 0 until entryCount) {
            list.add(ClusterMemberEntry.parse(buffer))
        }
        entries = list
    }
}
