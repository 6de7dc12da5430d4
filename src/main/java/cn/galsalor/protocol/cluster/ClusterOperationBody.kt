/*
 * Decodes a cluster operation notice in a fixed order: version, flags, cluster id, operation byte,
 * an 8-byte placeholder, a string via ProtocolUtils.readString, timestamp and count.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 集群操作通知
 *
 * 格式：
 * - version(8字节)
 * - flags(2字节)
 * - clusterId(8字节)
 * - operation(1字节)
 * - 占位(8字节)
 * - text(字符串)
 * - timestamp(8字节)
 * - count(4字节)
 */
class ClusterOperationBody : ReceivedBody() {
    var version: Long = 0
        private set

    var flags: Short = 0
        private set

    var clusterId: Long = 0
        private set

    var operation: Byte = 0
        private set

    var text: String = ""
        private set

    var timestamp: Long = 0
        private set

    var count: Int = 0
        private set

    override fun decode(buffer: ByteBuffer) {
        version = buffer.long
        flags = buffer.short
        clusterId = buffer.long
        operation = buffer.get()
        // The placeholder long is read and discarded only to advance the position; dropping it
        // would misalign text and every later field.
        buffer.long //(占位)
        text=ProtocolUtils.readString(buffer)
        timestamp = buffer.long
        count = buffer.int
    }
}
