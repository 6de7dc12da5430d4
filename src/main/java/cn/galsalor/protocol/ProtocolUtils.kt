package cn.galsalor.protocol

import cn.galsalor.utils.IPv4IntTransformer
import org.json.JSONArray
import org.json.JSONObject
import java.nio.ByteBuffer

/**
 * Helpers of the codecs: strings travel as UTF-8 bytes ended by one zero byte.
 */
object ProtocolUtils {

    @JvmStatic
    fun toByteArray(value: String?): ByteArray = (value ?: "").toByteArray(Charsets.UTF_8)

    @JvmStatic
    fun getStringByteLength(value: String?): Int = toByteArray(value).size

    /**
     * Reads up to the next zero byte, which is consumed; a string not ended before the buffer's
     * limit is refused.
     */
    @JvmStatic
    fun readString(buffer: ByteBuffer): String {
        val start = buffer.position()
        while (buffer.get() != 0.toByte()) {
            // BufferUnderflowException when the terminator is missing
        }
        val bytes = ByteArray(buffer.position() - start - 1)
        buffer.position(start)
        buffer.get(bytes)
        buffer.get()
        return String(bytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun getEmptyByteArray() = ByteArray(0)

    @JvmStatic
    fun isJson(value: String?): Boolean {
        if (value.isNullOrBlank()) return false
        return try {
            if (value.trim().startsWith("[")) JSONArray(value) else JSONObject(value)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Bit n counts from 1: n = 1 is mask 1, n = 3 is mask 4.
     */
    @JvmStatic
    fun setBit(flags: Long, n: Int, value: Boolean): Long {
        val mask = 1L shl (n - 1)
        return if (value) flags or mask else flags and mask.inv()
    }

    @JvmStatic
    fun int2Ip(ip: Int): String = IPv4IntTransformer.integer2Ip(ip)

    /**
     * An avatar or photo field as stored, plain URL or JSON (Path, Lpic, Mpic, Spic); null as "".
     */
    @JvmStatic
    fun parseAvatarCompatible(value: String?): String = value ?: ""
}
