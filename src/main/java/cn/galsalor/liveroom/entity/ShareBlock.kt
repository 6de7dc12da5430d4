package cn.galsalor.liveroom.entity

/**
 * 共享屏幕的一块：index 为块在屏幕中的序号（从左上起逐行），version 为块的版本，packets 为块的图片按分片
 * 序号排好的各片
 */
class ShareBlock(val index: Short, val version: Int, private val packets: List<ByteArray>) {

    /**
     * 块的图片（各片依次拼起）
     */
    fun imageBytes(): ByteArray = packets.fold(ByteArray(0)) { all, part -> all + part }
}
