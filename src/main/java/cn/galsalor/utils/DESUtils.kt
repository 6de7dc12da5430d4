/*
 * Encrypts and decrypts byte arrays with DES, deriving the key from the password's bytes through
 * DESKeySpec and SecretKeyFactory. Each call builds a fresh key and Cipher and uses the provider's
 * default transformation for "DES". Any failure is printed and then rethrown, so callers must
 * handle the exception.
 */
package cn.galsalor.utils

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

object DESUtils {
    /**
     * 对字节数组进行加密
     */
    @JvmStatic
    fun encrypt(src: ByteArray, password: String): ByteArray {
        // 加密后的数据
        var encryptedData = ByteArray(0)
        try {
            // 生成一个可信任的随机数源
            val sr = SecureRandom()
            // 从原始密钥数据创建DESKeySpec对象
            val dks = DESKeySpec(password.toByteArray())

            // 创建一个密钥工厂，然后用它把DESKeySpec转换成一个SecretKey对象
            val keyFactory = SecretKeyFactory.getInstance("DES")
            // DESKeySpec throws if the password gives fewer than 8 bytes and uses only the first
            // 8, so longer passwords that share those bytes produce the same key.
            val key: SecretKey = keyFactory.generateSecret(dks)
            // Cipher对象实际完成加密操作
            val cipher = Cipher.getInstance("DES")
            // 用密钥初始化Cipher对象
            cipher.init(Cipher.ENCRYPT_MODE, key, sr)
            // 正式执行加密操作
            encryptedData = cipher.doFinal(src)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        return encryptedData
    }

    /**
     * 对字节数组进行解密
     */
    @JvmStatic
    fun decrypt(src: ByteArray, password: String): ByteArray {
        val decryptedData = ByteArray(0)

        try {
            // 生成一个可信任的随机数源
            val sr = SecureRandom()
            // 从原始密钥数据创建DESKeySpec对象
            val dks = DESKeySpec(password.toByteArray())
            // 创建一个密钥工厂，然后用它把DESKeySpec转换成一个SecretKey对象
            val keyFactory = SecretKeyFactory.getInstance("DES")
            // Decryption succeeds only with a password whose first 8 bytes match those used to
            // encrypt.
            val key: SecretKey = keyFactory.generateSecret(dks)
            // Cipher对象实际完成解密操作
            val cipher = Cipher.getInstance("DES")
            // 用密钥初始化Cipher对象
            cipher.init(Cipher.DECRYPT_MODE, key, sr)
            // 正式执行解密操作
            return cipher.doFinal(src)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        return decryptedData
    }
}
