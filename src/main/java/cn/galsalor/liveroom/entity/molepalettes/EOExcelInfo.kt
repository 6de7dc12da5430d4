/*
 * Keeps an opaque payload: readFrom takes everything from the buffer's position to its limit, and
 * toBytes returns a copy, so changing that copy leaves the stored bytes alone.
 */
package cn.galsalor.liveroom.entity.molepalettes

import java.nio.ByteBuffer

/**
 * WidgetStudentAnswer 的电子表格（type 17）载荷。它的字段在哪里都没有写出，而它是数据包最后的部分：
 * 这里按收到的样子保存其余的字节，写出时原样写回。
 */
class EOExcelInfo(private val bytes: ByteArray) {

    fun toBytes(): ByteArray = bytes.copyOf()

    fun byteLength(): Int = bytes.size

    companion object creator {
        /**
         * 读出缓冲区里余下的全部字节
         */
        fun readFrom(buffer: ByteBuffer): EOExcelInfo {
            // Nothing left gives an empty payload.
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            return EOExcelInfo(bytes)
        }
    }
}
