/*
 * Computes HMAC-SHA1 and SHA-1 over UTF-8 bytes, rendering each digest as lowercase hex through
 * one shared helper.
 */
package cn.galsalor.cos

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import java.security.MessageDigest

/**
 * COS 签名所需的摘要，结果均为小写十六进制
 */
object DigestUtils {

    /**
     * HMAC-SHA1(key, data)
     */
    fun getHmacSha1(data: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA1"))
        return toHex(mac.doFinal(data.toByteArray(Charsets.UTF_8)))
    }

    fun getSha1(data: String): String =
        toHex(MessageDigest.getInstance("SHA-1").digest(data.toByteArray(Charsets.UTF_8)))

    private fun toHex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        // Masking with 0xff turns a negative byte into its unsigned value, so -1 prints as "ff"
        // with exactly two digits.
        bytes.forEach { sb.append(String.format("%02x", it.toInt() and 0xff)) }
        return sb.toString()
    }
}
