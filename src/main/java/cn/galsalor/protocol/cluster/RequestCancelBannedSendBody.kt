/*
 * Encodes a request to lift a ban as an 8-byte cluster id and then a 2-byte type, 10 bytes in all.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.SendBody
import java.nio.ByteBuffer

/**
 * 请求解除禁言
 */
class RequestCancelBannedSendBody(private val clusterId: Long, private val clusterType: Short) : SendBody() {

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(clusterId)
        buffer.putShort(clusterType)
        return buffer.array()
    }


    override fun length(): Int {
        // 8 bytes for the id plus 2 for the type.
        return 8 + 2
    }

}
