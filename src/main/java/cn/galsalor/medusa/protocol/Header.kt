package cn.galsalor.medusa.protocol

import cn.galsalor.medusa.Config
import java.nio.ByteBuffer

/**
 * The 40-byte header in front of every pack: the two head flags, version, command, sequence,
 * body length, source and target uid, the offline-ack flag, then reserved bytes up to 40.
 */
data class Header(
    val command: Int,
    val sequence: Int,
    var bodyLength: Int = 0,
    val source: Long = 0,
    val target: Long = 0,
    val offlineAct: Byte = 0,
    val version: Short = 1,
) {
    fun encode(buffer: ByteBuffer) {
        val flag = Config.configuration.protocolFlag
        buffer.put(flag.headFlag0).put(flag.headFlag1).putShort(version)
        buffer.putInt(command).putInt(sequence).putInt(bodyLength)
        buffer.putLong(source).putLong(target).put(offlineAct)
        buffer.put(ByteArray(Config.PROTOCOL_HEADER_LENGTH - 33))
    }

    companion object {
        /**
         * Reads a header from the buffer; null when the head flags are not this protocol's.
         */
        fun fromBuffer(buffer: ByteBuffer): Header? {
            val flag = Config.configuration.protocolFlag
            if (buffer.get() != flag.headFlag0 || buffer.get() != flag.headFlag1) return null
            val version = buffer.short
            val command = buffer.int
            val sequence = buffer.int
            val bodyLength = buffer.int
            val source = buffer.long
            val target = buffer.long
            val offlineAct = buffer.get()
            buffer.position(buffer.position() + Config.PROTOCOL_HEADER_LENGTH - 33)
            return Header(command, sequence, bodyLength, source, target, offlineAct, version)
        }
    }
}
