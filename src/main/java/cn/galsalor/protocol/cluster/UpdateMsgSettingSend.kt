/*
 * Encodes a message setting update as 11 bytes: cluster id, type and one settings byte, with no
 * separate operation field.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

class UpdateMsgSettingSend(
        private val clusterId: Long,
        private val clusterType: Short,
        private val msgSettings: Byte) : SendBody() {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId) // 8
        buffer.putShort(clusterType) // 2
        // A single byte, so length is 8 + 2 + 1 = 11.
        buffer.put(msgSettings)
        return buffer.array()
    }

    override fun length(): Int {
        return 8 + 2 + 1
    }

}
