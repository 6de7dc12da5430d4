package cn.galsalor.liveroom.utils

/**
 * 时间换算
 */
object DataUtil {

    /**
     * A time in milliseconds, the given number of minutes later.
     */
    @JvmStatic
    fun getLongTime(startMillis: Long, minutes: Long): Long = startMillis + minutes * 60 * 1000
}
