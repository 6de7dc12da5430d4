/*
 * Parses a multi-screen data notification into an immutable snapshot of one screen and its blocks;
 * fromBuffer consumes the buffer strictly in wire order from its current position.
 */
package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * 指定时间戳数据对应分片消息.
 *
 * @property cid 课程ID
 * @property groupId 被控组
 * @property screenId 画板ID
 * @property screenVersion 画板版本
 * @property blocks 板块信息
 */
data class MultiScreenControlData(
        val cid: Long,
        val groupId: Byte,//被控组
        val screenId: Int,
        val screenVersion: Int,
        val blocks: List<MultiScreenBlockData>
) {
    companion object {
        /**
         * 构造对象.
         */
        fun fromBuffer(buffer: ByteBuffer): MultiScreenControlData {
            val cid = buffer.long
            val groupId = buffer.get()
            val screenId = buffer.int
            val screenVersion = buffer.int
            // The block count is a signed short; each block then reads a short offset, an int
            // version, a packet-total byte and a length-prefixed list of offset bytes.
            val blockCount = buffer.short
            val blocks = ArrayList<MultiScreenBlockData>(blockCount.toInt())
            for (index in 0 until blockCount) {
                val blockOffset = buffer.short
                val blockVersion = buffer.int
                val totalPacketNumber = buffer.get()
                // The length byte is masked to 0..255, so a byte of 0xC8 gives 200 entries instead
                // of -56; a buffer shorter than declared throws BufferUnderflowException.
                val packetOffsets = ByteArray(buffer.get().toInt() and 0xFF)
                for (packetOffset in 0 until packetOffsets.size) packetOffsets[packetOffset] = buffer.get()
                blocks.add(MultiScreenBlockData(blockOffset, blockVersion, totalPacketNumber, packetOffsets))
            }
            return MultiScreenControlData(cid, groupId, screenId, screenVersion, blocks)
        }
    }

}
