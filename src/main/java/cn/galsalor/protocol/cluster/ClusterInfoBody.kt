/*
 * Decodes a cluster info reply: a ClusterInfo structure read from the buffer, then an 8-byte
 * update time kept privately.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 集群信息返回
 *
 * 格式：
 * - ClusterInfo(变长)
 * - updateTime(8字节)
 */
class ClusterInfoBody : ReceivedBody() {
    lateinit var clusterInfo: ClusterInfo
        private set

    private var updateTime: Long = 0

    override fun decode(buffer: ByteBuffer) {
        clusterInfo = ClusterInfo.fromBuffer(buffer)
        updateTime = buffer.long
    }
}
