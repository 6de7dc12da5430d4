/*
 * Reads the host app's version name through PackageManager.
 */
package cn.galsalor.common.util

import cn.galsalor.classin.contextholder.EOContextHolder

object AppUtil {

    /**
     * 宿主 App 的版本名，取不到时为空串
     */
    @JvmStatic
    fun getVersionName(): String {
        // This call sits outside the try, so a missing EOContextHolder.init throws instead of
        // yielding an empty string.
        val context = EOContextHolder.app()
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
