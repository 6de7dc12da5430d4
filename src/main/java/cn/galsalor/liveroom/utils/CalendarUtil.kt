/*
 * Splits a millisecond time into date and clock fields, read in the device's default time zone.
 */
package cn.galsalor.liveroom.utils

import java.util.Calendar

object CalendarUtil {
    /**
     * 毫秒时间的年、月（1 起）、日、时、分、秒
     */
    @JvmStatic
    fun getYMDHMS(time: Long): IntArray {
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        // MONTH counts from 0, hence the +1; HOUR_OF_DAY runs 0 to 23.
        return intArrayOf(
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)
        )
    }
}
