/*
 * Hashes a string with MD5 and returns the digest as hex text.
 */
package cn.galsalor.utils

import java.security.MessageDigest

object MD5 {

    /**
     * UTF-8 字节的 MD5，32 位小写十六进制
     */
    @JvmStatic
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(digest.size * 2)
        // Masking keeps each byte in 0 to 255, so each byte prints as exactly two digits.
        digest.forEach { sb.append(String.format("%02x", it.toInt() and 0xff)) }
        return sb.toString()
    }
}
