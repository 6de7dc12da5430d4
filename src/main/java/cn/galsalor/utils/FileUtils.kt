/*
 * Static file helpers that resolve app-specific external directories from the application context,
 * copy, create and write files, measure sizes, zip a file tree, and wrap a file as an OkHttp
 * request body. Size queries share one path: computeSize recurses through directories and
 * readFileSize measures each file, then roundSize returns a number in the unit chosen by sizeType,
 * or formatSize builds a labelled string. zipFile runs on the IO dispatcher and hands the root to
 * addToZip, which walks the tree depth-first.
 */
package cn.galsalor.utils

import android.content.Context
import android.os.Environment
import cn.galsalor.http.repository.IProgress
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody

object FileUtils {
    private val logger: Logger = LoggerFactory.getLogger(FileUtils::class.java.simpleName)
    /**
     * Resolved once on first use, so every directory getter shares the same application context.
     */
    private val contextLazy by lazy { AppUtils.getAppContext() }

    @JvmStatic
    fun copyFile(fromPath: String, toPath: String): Boolean {
        val from = File(fromPath)
        if (!from.exists()) {
            return false
        }
        val to = File(toPath)
        return try {
            // Overwrites any existing target; success means the copy has the source's byte length,
            // and any exception during the copy returns false instead of propagating.
            from.copyTo(to, true).length() == from.length()
        }catch (e:Exception){
            false
        }
    }

    @JvmStatic
    fun createFile(filePath: String): Boolean {
        try {
            val file = File(filePath)
            // An existing file counts as success; otherwise missing parent directories are created
            // first so that createNewFile can succeed.
            if (!file.exists()) {
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs()
                }
                return file.createNewFile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    @JvmStatic
    fun getAssetsFileToString(context: Context, filename: String): String {
        val inputStream = context.assets.open(filename)
        // use closes the reader; a missing asset throws from open rather than yielding an empty
        // string.
        return inputStream.bufferedReader().use { it.readText() }
    }

    @JvmStatic
    fun getByteArrayForFile(path: String): ByteArray {
        val file = File(path)
        if (file.exists()) {
            return file.readBytes()
        }
        // A missing path yields an empty array, which looks the same as an empty file.
        return byteArrayOf()
    }

    @JvmStatic
    fun getExternalCacheDir(): File? {
        return getContext().externalCacheDir
    }

    @JvmStatic
    fun getExternalDocumentsDir(): File? {
        return getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
    }

    @JvmStatic
    fun getExternalEmoticonsDir(): File? {
        // getExternalFilesDir with a name returns an app-specific subdirectory of that name, or
        // null when external storage is unavailable.
        return getContext().getExternalFilesDir("Emoticons")
    }

    @JvmStatic
    fun getExternalFilePath(dir: File, filedId: String): String {
        return File(dir, filedId).absolutePath
    }

    @JvmStatic
    fun getExternalFilesDir(): File? {
        return getContext().getExternalFilesDir(null)
    }

    @JvmStatic
    fun getExternalHideDir(): File? {
        return getContext().getExternalFilesDir(".Hide")
    }

    @JvmStatic
    fun getExternalPicturesDir(): File? {
        return getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    }

    @JvmStatic
    fun getExternalTempsDir(): File? {
        return getContext().getExternalFilesDir("Temps")
    }

    @JvmStatic
    fun getExternalThumbnailsDir(): File? {
        return getContext().getExternalFilesDir("Thumbnails")
    }

    @JvmStatic
    fun getExternalVideosDir(): File? {
        return getContext().getExternalFilesDir("Videos")
    }

    @JvmStatic
    fun getExternalVoicesDir(): File? {
        return getContext().getExternalFilesDir("Voices")
    }

    @JvmStatic
    fun getFileOrDirSize(filePath: String, sizeType: Int): Double {
        var size: Long = 0
        val f = File(filePath)
        try {
            size = if (f.isDirectory) {
                computeSize(f)
            } else {
                 readFileSize(f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return roundSize(size, sizeType)
    }

    @JvmStatic
    fun getFileOrDirSize(filePath: String): String {
        var size: Long = 0
        val f = File(filePath)
        try {
            size = if (f.isDirectory) {
                computeSize(f)
            } else {
                readFileSize(f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formatSize(size)
    }

   @JvmStatic
    fun getVoicePath(filedId: String): String {
        return File(getExternalVoicesDir(), filedId).absolutePath
    }

    @JvmStatic
    fun isExternalMounted(): Boolean {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED, true)
    }

    @JvmStatic
    fun sdcardUsableSpace(): Long {
        val sdRoot = Environment.getExternalStorageDirectory()
        return sdRoot.usableSpace
    }

    @JvmStatic
    fun writeFile(filePath: String, data: ByteArray): Boolean {
        var fos: FileOutputStream? = null
        return try {
            // createFile also returns true for an existing file, whose contents the
            // FileOutputStream below then replaces, because that constructor truncates.
            if (!createFile(filePath)) {
                return false
            }
            fos = FileOutputStream(filePath)
            fos.write(data)
            fos.flush()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            // Close errors are ignored so they never change the result already returned.
            try {
                fos?.close()
            } catch (e: Exception) {
            }
        }
    }

    fun asProgressRequestBody(file: File, contentType:MediaType?=null, progress: IProgress? = null):RequestBody = progressRequestBody(contentType, file, progress)

    private fun roundSize(fileS: Long, sizeType: Int): Double {
        // Locale-independent symbols so the formatted text can be parsed back
        val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
        val fileSizeLong: String
        fileSizeLong = when (sizeType) {
            // Example: 1536 bytes with F2KB divides to 1.5, formats as "1.50" and parses back to
            // 1.5; F2MB divides by 2^20 and F2GB by 2^30.
            F2KB -> df.format(fileS.toDouble() / 1024)
            F2MB -> df.format(fileS.toDouble() / 0x100000)
            F2GB -> df.format(fileS.toDouble() / 0x40000000)
            else -> df.format(fileS.toDouble())
        }
        return fileSizeLong.toDouble()
    }

    private fun computeSize(f: File): Long {
        var size: Long = 0
        val flist = f.listFiles()
        // Adds each child's size, recursing into subdirectories so the total covers the whole
        // tree.
        for (element in flist) {
            size += if (element.isDirectory) {
                computeSize(element)
            } else {
                 readFileSize(element)
            }
        }
        return size
    }

    /**
     * Logs each app directory's absolute path, or null where that getter returns null.
     */
    fun displayDirs(){
        logger.debug{"getExternalCacheDir(): ${getExternalCacheDir()?.absolutePath}"}
        logger.debug{"getExternalFilesDir(): ${getExternalFilesDir()?.absolutePath}"}
        logger.debug{"getExternalHideDir(): ${getExternalHideDir()?.absolutePath}"}
        logger.debug{"getExternalTempsDir(): ${getExternalTempsDir()?.absolutePath}"}
        logger.debug{"getExternalThumbnailsDir(): ${getExternalThumbnailsDir()?.absolutePath}"}
        logger.debug{"getExternalEmoticonsDir(): ${getExternalEmoticonsDir()?.absolutePath}"}
        logger.debug{"getExternalDocumentsDir(): ${getExternalDocumentsDir()?.absolutePath}"}
        logger.debug{"getExternalPicturesDir(): ${getExternalPicturesDir()?.absolutePath}"}
        logger.debug{"getExternalVideosDir(): ${getExternalVideosDir()?.absolutePath}"}
    }

    private fun getContext() = contextLazy
    private fun formatSize(fileS: Long): String {
        // Uses the default locale's symbols, unlike roundSize, because this text is only
        // displayed. Example: 1536 falls in the 1024..0x100000 band and becomes "1.50KB"; 0x100000
        // is 1 MiB and 0x40000000 is 1 GiB, so each band stops just below the next unit.
        val df = DecimalFormat("#.00")
        val fileSizeString: String
        fileSizeString = if (fileS == 0L) {
            "0B"
        } else if (1 <= fileS && 1024 > fileS) {
            df.format(fileS.toDouble()) + "B"
        } else if (1024 <= fileS && 0x100000 > fileS) {
            df.format(fileS.toDouble() / 1024) + "KB"
        } else if (0x100000 <= fileS && 0x40000000 > fileS) {
            df.format(fileS.toDouble() / 0x100000) + "MB"
        } else {
            df.format(fileS.toDouble() / 0x40000000) + "GB"
        }
        return fileSizeString
    }

    /**
     * F2KB, F2MB and F2GB are the sizeType values roundSize recognises; any other value means
     * plain bytes.
     */
    private const val F2KB = 2

    private fun addToZip(out: ZipOutputStream, sourceFile: File, base: String) {
        if (sourceFile.isDirectory) {
            val files = sourceFile.listFiles() ?: emptyArray()
            // An empty directory still gets an entry whose name ends with the separator, so it
            // remains in the archive.
            if (files.isEmpty()) {
                println("$base ${File.separator}")
                val entry = ZipEntry(base + File.separator)
                out.putNextEntry(entry)
            } else {
                files.forEach {
                    // Entry names are relative to the zipped root and start with its own name, so
                    // zipping a folder named photos gives names such as photos/a.jpg.
                    val filePath = base + File.separator + it.name
                    addToZip(out, it, filePath)
                }
            }
        } else {
            val entry = ZipEntry(base)
            out.putNextEntry(entry)
            BufferedInputStream(FileInputStream(sourceFile)).use { input ->
               var read=0
               val buffer = ByteArray(1024)
                // Copies in 1024-byte chunks until read returns -1 at end of stream; putNextEntry
                // above must come first so the bytes land in this entry.
                while (input.read(buffer).also { read = it } != -1){
                    out.write(buffer, 0, read)
                }
            }
        }
    }

    suspend fun zipFile(source: String, target: String): File {
        return withContext(Dispatchers.IO){
            val file = File(source)
            val toFile = File(target)
            // An existing target is deleted first; when the source is missing nothing is written,
            // and the returned File may not exist.
            if (file.exists()) {
                if (toFile.exists()) {
                    toFile.delete()
                }
                ZipOutputStream(FileOutputStream(toFile)).use {
                    addToZip(it, file, file.name)
                }
            }
            toFile
        }
    }

    private const val F2GB = 4

    private const val F2MB = 3

    // Creates the file when it does not exist yet and reports size 0
    private fun readFileSize(f: File) = if (f.exists()) {
             // Takes the length from available() on a freshly opened stream, which for a regular
             // file is the number of unread bytes, that is, the whole file.
             FileInputStream(f).use { it.available().toLong() }
                   } else {
                       f.createNewFile()
                       0L
                   }
}
