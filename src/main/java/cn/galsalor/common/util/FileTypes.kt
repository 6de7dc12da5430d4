/*
 * Extracts extensions by string handling alone, without touching the file system.
 */
package cn.galsalor.common.util

object FileTypes {

    /**
     * 文件名最后一个 "." 之后的扩展名，不含点；没有扩展名时为空串。"a/b.tar.gz" -> "gz"
     */
    @JvmStatic
    fun getExtension(name: String?): String {
        if (name == null) return ""
        // Only the text after the last slash is searched, so a dot in a directory name is not
        // counted: "a.b/c" has no extension.
        val fileName = name.substringAfterLast('/')
        val dot = fileName.lastIndexOf('.')
        return if (dot < 0) "" else fileName.substring(dot + 1)
    }
}
