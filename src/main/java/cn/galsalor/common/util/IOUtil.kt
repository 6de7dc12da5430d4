/*
 * Stream and file helpers that accept null arguments, answering them with 0, a no-op or false.
 */
package cn.galsalor.common.util

import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.io.OutputStream

object IOUtil {

    /**
     * 复制到输出流，返回复制的字节数；不关闭两个流
     */
    @JvmStatic
    fun copy(input: InputStream?, output: OutputStream?): Long {
        if (input == null || output == null) return 0L
        // copyTo reads in buffer-sized chunks until the end of the stream; an IOException from
        // either stream reaches the caller.
        val copied = input.copyTo(output)
        output.flush()
        return copied
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        // Any Exception thrown by close, IOException included, is swallowed.
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }

    /**
     * 删除文件，或递归删除目录；全部删除成功时返回 true
     */
    @JvmStatic
    fun deleteFileOrDir(file: File?): Boolean {
        if (file == null || !file.exists()) return false
        return file.deleteRecursively()
    }
}
