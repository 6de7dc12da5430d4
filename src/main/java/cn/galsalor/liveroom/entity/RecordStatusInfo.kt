/*
 * Wraps two bytes, status then flag; size is fixed at 2 to match.
 */
package cn.galsalor.liveroom.entity

/**
 * 录制状态（"RecordStatus" 全局画板数据）：两个字节
 */
class RecordStatusInfo(private val status: Byte, private val flag: Byte) {

    val size: Int
        get() = 2

    fun toByteArray(): ByteArray = byteArrayOf(status, flag)
}
