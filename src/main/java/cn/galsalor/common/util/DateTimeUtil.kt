/*
 * Formats a count of seconds as a clock string.
 */
package cn.galsalor.common.util

import java.util.Locale

object DateTimeUtil {

    /**
     * 秒数转为 HH:mm:ss，例如 3725 -> 01:02:05；负数按 0 处理
     */
    @JvmStatic
    fun second2time(second: Int): String {
        val total = if (second < 0) 0 else second
        // Hours are not capped: 360000 seconds gives 100:00:00, because %02d only pads and never
        // truncates.
        return String.format(Locale.US, "%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60)
    }
}
