/*
 * Formats epoch milliseconds as an HTTP Date header value in GMT.
 */
package cn.galsalor.cos

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * HTTP Date 头的时间格式（RFC 1123，GMT）
 */
object DateUtils {

    /**
     * 例如 0 -> "Thu, 01 Jan 1970 00:00:00 GMT"
     */
    fun toString(timestamp: Long): String {
        // A new formatter is built per call. Locale.US keeps day and month names in English
        // whatever the device locale.
        val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(Date(timestamp))
    }
}
