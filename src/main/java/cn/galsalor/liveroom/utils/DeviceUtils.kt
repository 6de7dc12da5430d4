/*
 * Device classification helpers: isPad treats a large or extra-large screen-size bucket as a
 * tablet, and the other function checks the build manufacturer string.
 */
package cn.galsalor.liveroom.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build

fun isPad(context: Context): Boolean {
    val configuration = context.resources.configuration
    val screenLayout = configuration.screenLayout.and(Configuration.SCREENLAYOUT_SIZE_MASK)
    return screenLayout>= 3
}

fun isSamsungDevice(): Boolean {
    return Build.MANUFACTURER.contains("samsung")
}
