package cn.galsalor.protocol.liveroom

/**
 * 板块信息.
 *
 * @property blockOffset 板块偏移量
 * @property blockVersion 板块版本
 * @property totalPacketNumber 分片数量
 * @property packetOffsets 分片拼接顺序
 */
data class MultiScreenBlockData(
        val blockOffset: Short,
        val blockVersion: Int,
        val totalPacketNumber: Byte,
        val packetOffsets: ByteArray
)
