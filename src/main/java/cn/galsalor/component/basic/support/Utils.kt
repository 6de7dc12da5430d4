package cn.galsalor.component.basic.support

import android.content.Context

object Utils {

    /**
     * dp 转 px，按 context 的屏幕密度四舍五入
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
