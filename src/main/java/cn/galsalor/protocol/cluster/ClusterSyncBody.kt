/*
 * Decodes a generic sync reply as five fixed-size fields read in order: version (8 bytes), flags
 * (2), start time (8), end time (8) and count (4), 30 bytes in total.
 */
package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.protocol.ReceivedBody
import java.nio.ByteBuffer

/**
 * 通用同步返回
 *
 * 格式：
 * - version(8字节)
 * - flags(2字节)
 * - startTime(8字节)
 * - endTime(8字节)
 * - count(4字节)
 */
class ClusterSyncBody : ReceivedBody() {
    var version: Long = 0
        private set

    var flags: Short = 0
        private set

    var startTime: Long = 0
        private set

    var endTime: Long = 0
        private set

    var count: Int = 0
        private set

    override fun decode(buffer: ByteBuffer) {
        version = buffer.long
        flags = buffer.short
        startTime = buffer.long
        endTime = buffer.long
        count = buffer.int
    }
}
