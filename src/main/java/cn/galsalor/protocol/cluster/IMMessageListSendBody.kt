/*
 * Encodes a cluster message-list request as a fixed 20-byte body in ByteBuffer's default
 * big-endian order.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class IMMessageListSendBody(private val clusterId: Long, private val clusterType: Short, private val locateMsgId: Long, private val msgNum: Byte, private val includeFlag: Byte) : SendBody() {
    override fun encode(): ByteArray {
        val bodyBuffer = ByteBuffer.allocate(length())
        bodyBuffer.putLong(clusterId)
        bodyBuffer.putShort(clusterType)
        bodyBuffer.putLong(locateMsgId)
        bodyBuffer.put(msgNum)
        bodyBuffer.put(includeFlag)
        return bodyBuffer.array()
    }

    override fun length(): Int {
        // 8 (clusterId) + 2 (clusterType) + 8 (locateMsgId) + 1 + 1 bytes; this must match the
        // puts in encode, since array() returns the whole backing buffer.
        return 20
    }
}
