/*
 * Packs a UUID into 16 big-endian bytes and reads it back in the same order.
 */
package cn.galsalor.liveroom.drawingview.drawutil

import java.nio.ByteBuffer
import java.util.UUID

/**
 * 图形 id：16 字节，高 8 字节在前
 */
object UuidUtils {

    fun toBytes(uuid: UUID): ByteArray =
        ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array()

    fun toUuid(bytes: ByteArray): UUID {
        // Fewer than 16 bytes throws BufferUnderflowException.
        val buffer = ByteBuffer.wrap(bytes)
        return UUID(buffer.long, buffer.long)
    }
}
