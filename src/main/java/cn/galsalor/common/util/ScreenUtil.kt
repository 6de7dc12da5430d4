/*
 * Uses Resources.getSystem(), so no Context is needed; at density 2.75, 10dp becomes 28px (27.5 +
 * 0.5, truncated).
 */
package cn.galsalor.common.util

import android.content.res.Resources

object ScreenUtil {

    /**
     * dp 转 px，按系统屏幕密度四舍五入
     */
    @JvmStatic
    fun dip2Px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
