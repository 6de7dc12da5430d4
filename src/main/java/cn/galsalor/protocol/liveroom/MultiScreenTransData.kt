/*
 * Decodes one multi-screen share packet from a ByteBuffer into an immutable record. fromBuffer
 * reads the fixed-width fields in wire order and uses the private readBytes for the two
 * length-prefixed blocks, so the buffer's position ends just past the packet data.
 */
package cn.galsalor.protocol.liveroom

import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

/**
 * 多屏共享分片数据. fromBuffer reads the layout MultiScreenDataTransSend writes; the screen info
 * travels as a 4-byte length (8) and its bytes.
 */
data class MultiScreenTransData(
        val cid: Long,
        val groupId: Byte,
        val screenId: Int,
        val screenVersion: Int,
        val screenInfo: ScreenInfo,
        val totalBlockNumber: Short,
        val blockOffset: Short,
        val blockVersion: Int,
        val totalPacketNumber: Byte,
        val packetOffset: Byte,
        val packetData: ByteArray
) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer): MultiScreenTransData {
            val cid = buffer.long
            val groupId = buffer.get()
            val screenId = buffer.int
            val screenVersion = buffer.int
            // The int length is read as the call's argument, so it is consumed before readBytes
            // checks it against the bytes remaining.
            val screenInfo = ScreenInfo.fromBuffer(readBytes(buffer, buffer.int))
            val totalBlockNumber = buffer.short
            val blockOffset = buffer.short
            val blockVersion = buffer.int
            val totalPacketNumber = buffer.get()
            val packetOffset = buffer.get()
            val packetData = readBytes(buffer, buffer.int)
            return MultiScreenTransData(cid, groupId, screenId, screenVersion, screenInfo, totalBlockNumber,
                    blockOffset, blockVersion, totalPacketNumber, packetOffset, packetData)
        }

        private fun readBytes(buffer: ByteBuffer, length: Int): ByteArray {
            // A negative or oversized length, such as 100 with 40 bytes left, throws
            // BufferUnderflowException before any array is allocated.
            if (length < 0 || length > buffer.remaining()) {
                throw BufferUnderflowException()
            }
            return ByteArray(length).also { buffer.get(it) }
        }
    }
}
