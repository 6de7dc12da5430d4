/*
 * Finds or creates named subdirectories of the app's external cache directory.
 */
package cn.galsalor.common.util

import cn.galsalor.classin.contextholder.EOContextHolder
import java.io.File

object FileUtil {

    /**
     * 外部缓存目录下的子目录，不存在时创建；外部存储不可用或创建失败时为 null
     */
    @JvmStatic
    fun getCacheDir(name: String): File? {
        val root = EOContextHolder.app().externalCacheDir ?: return null
        val dir = File(root, name)
        // An existing directory and a successful mkdirs both return dir; mkdirs also creates any
        // missing parent directories.
        if (!dir.exists() && !dir.mkdirs()) {
            return null
        }
        return dir
    }
}
