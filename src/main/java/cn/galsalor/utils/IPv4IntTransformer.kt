package cn.galsalor.utils

/**
 * IPv4 addresses held as an Int in network order, highest byte first.
 */
object IPv4IntTransformer {

    @JvmStatic
    fun integer2Ip(ip: Int): String =
        "${ip ushr 24 and 0xFF}.${ip ushr 16 and 0xFF}.${ip ushr 8 and 0xFF}.${ip and 0xFF}"
}
