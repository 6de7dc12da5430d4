/*
 * Converts between strings and the protocol's UTF-8 bytes, reads zero-terminated or fixed-length
 * strings from a ByteBuffer, and builds HTML font markup for colored text. The ByteBuffer readers
 * advance the buffer past everything they consume.
 */
package cn.galsalor.common.util

import java.nio.ByteBuffer

/**
 * 字符串工具；协议中的字符串为 UTF-8 字节，以一个 0 字节结尾
 */
object StringUtil {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    /**
     * UTF-8 字节，不含结尾的 0；null 为空数组
     */
    @JvmStatic
    fun getStringToBytes(text: String?): ByteArray = (text ?: "").toByteArray(Charsets.UTF_8)

    @JvmStatic
    fun getStringToByteLength(text: String?): Int = getStringToBytes(text).size

    /**
     * 从 offset 起到第一个 0 字节之前的字节数；没有 0 字节（字符串未结束）时为 0
     */
    @JvmStatic
    fun getStringLength(bytes: ByteArray, offset: Int): Int {
        // Bytes 61 62 00 read from offset 0 give 2. A 0 byte right at offset also gives 0, the
        // same result as a missing terminator.
        for (i in offset until bytes.size) {
            if (bytes[i] == 0.toByte()) {
                return i - offset
            }
        }
        return 0
    }

    /**
     * 读到下一个 0 字节为止，0 字节被读掉但不计入结果；没有 0 字节时抛出 BufferUnderflowException
     */
    @JvmStatic
    fun readString(buffer: ByteBuffer): String {
        val start = buffer.position()
        // Scans forward through the terminator; afterwards the position sits one byte past it.
        while (buffer.get() != 0.toByte()) {
            // 找结尾的 0
        }
        // The length leaves out the terminator: if the string starts at 10 and the position is 14
        // after the scan, the string has 3 bytes.
        val bytes = ByteArray(buffer.position() - start - 1)
        // Rewinds to start so the bytes can be copied out. The get() after the copy skips the
        // terminator again, so the position ends just past it, as it did after the scan.
        buffer.position(start)
        buffer.get(bytes)
        buffer.get()
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * 读 length 个字节作为 UTF-8 字符串
     */
    @JvmStatic
    fun readString(buffer: ByteBuffer, length: Int): String {
        // Reads exactly length bytes; if fewer remain, it throws BufferUnderflowException. Any 0
        // byte inside becomes a U+0000 character.
        val bytes = ByteArray(length)
        buffer.get(bytes)
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * 两段不同颜色的文字，供 Html.fromHtml 使用
     */
    @JvmStatic
    fun getColorString(text1: String, text2: String, color1: String, color2: String): String =
        font(text1, color1) + font(text2, color2)

    /**
     * 三段不同颜色的文字，供 Html.fromHtml 使用
     */
    @JvmStatic
    fun getColorStrings(
        text1: String,
        text2: String,
        text3: String,
        color1: String,
        color2: String,
        color3: String
    ): String = font(text1, color1) + font(text2, color2) + font(text3, color3)

    /**
     * ("Hi", "#FF0000") gives <font color="#FF0000">Hi</font>.
     */
    private fun font(text: String, color: String) = "<font color=\"$color\">$text</font>"
}
