/*
 * Encodes a group-member ban request in a fixed big-endian layout: cluster id, cluster type,
 * target uid, one operation byte and an int duration.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

class GroupMemberBannedSendBody(private val clusterId: Long,
                                private val clusterType: Short,
                                private val targetUid: Long,
                                private val operation:Byte,
                                private val duration: Int) : SendBody() {

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        buffer.putLong(targetUid)
        buffer.put(operation)
        buffer.putInt(duration)
        return buffer.array()
    }

    override fun length(): Int {
        // 8 + 2 + 8 + 1 + 4 = 23 bytes, so encode fills the buffer exactly. Adding or resizing a
        // field means changing this value.
        return 23
    }

}
