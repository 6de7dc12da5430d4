/*
 * Encodes the snapshot request body as the single 8-byte tag; length() sizes the buffer that
 * encode fills, so the two must agree.
 */
package cn.galsalor.protocol.snapshot

import cn.galsalor.medusa.protocol.SendBody

import java.nio.ByteBuffer

/**
 * 群组快照V2 请求, tag 为上次快照时间, 0 表示全量同步
 */
class ClusterSnapRequest(private val tag: Long) : SendBody() {

    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length())
        buffer.putLong(tag)
        return buffer.array()
    }

    override fun length(): Int {
        return 8
    }
}
