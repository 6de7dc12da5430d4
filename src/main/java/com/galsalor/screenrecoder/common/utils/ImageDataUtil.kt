package com.galsalor.screenrecoder.common.utils

import java.nio.ByteBuffer

object ImageDataUtil {

    /**
     * 取出 buffer 中剩余的字节，不改变它的位置
     */
    @JvmStatic
    fun getBytesFromByteBuffer(buffer: ByteBuffer): ByteArray {
        val bytes = ByteArray(buffer.remaining())
        buffer.duplicate().get(bytes)
        return bytes
    }
}
