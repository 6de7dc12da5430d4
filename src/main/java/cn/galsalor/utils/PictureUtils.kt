/*
 * Sniffs an image file's format from its leading bytes, and for JPEG also from its last two bytes,
 * to build a MIME type. Also writes a rotated, downsampled JPEG thumbnail into the external cache.
 * Maps file IDs to picture and thumbnail paths under FileUtils directories, and parses an avatar
 * JSON string into AvatarData. getMimeType is the only public entry to format detection, which
 * chains readBytesAt and matchesMark over a single FileInputStream. getMimeType and
 * exportThumbnail report failure as null rather than throwing.
 */
package cn.galsalor.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import cn.galsalor.protocol.ProtocolUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max
import org.json.JSONObject

/**
 * 对图片的处理的工具类
 */
object PictureUtils {
    /**
     * 检测图片的类型
     * @param filename 文件名
     * @throws IOException 操作文件错误中断信息
     * @return 返回图片类型
     */
    @Throws(IOException::class)
    private fun detectImageType(filename: String): String {
        // The stream is declared outside the try so the finally block can close it whether
        // detection returns or throws. Close errors are swallowed so they cannot replace the
        // result or the detection exception.
        var fis: FileInputStream? = null
        try {
            val f = File(filename)
            // Files shorter than 8 bytes are rejected up front because the header read takes
            // exactly 8 bytes and matchesMark indexes into that buffer.
            if (!f.exists() || f.isDirectory || f.length() < 8L) {
                throw IOException("the file [" + f.absolutePath + "] is not image !")
            }

            fis = FileInputStream(f)
            val head = readBytesAt(fis, 0, 8) // 第一次读取文件头长度标记的字节

            // The trailer read relies on skip being relative. After the 8-byte header the stream
            // sits at offset 8, so skipping length - 10 lands two bytes before the end; for a
            // 1000-byte file that is offset 998, reading bytes 998 and 999. The && means the
            // trailer is read only when the JPEG header matches. The checks run in fixed order,
            // and the first match wins.
            return if (isJpegHeader(head) && isJpegTrailer(readBytesAt(fis, f.length() - 2 - 8, 2))) { // 再读取文件结尾标记的字节
                "jpeg"
            } else if (isPngHeader(head)) {
                "png"
            } else if (isGifHeader(head)) {
                "gif"
            } else if (isRiffHeader(head)) {
                ""
            } else if (isBmpHeader(head)) {
                "bmp"
            } else if (isIcoHeader(head)) {
                "ico"
            } else {
                throw IOException("the image's format is unkown!")
            }
        }
        finally {
            try {
                fis?.close()
            }
            catch (e: Exception) {
            }
        }
    }

    /**
     * 是否为BMP文件
     * @param buf 字节数组
     * @return 是返回true 否则 false
     */
    private fun isBmpHeader(buf: ByteArray): Boolean {
        return matchesMark(buf, "".toByteArray(Charsets.UTF_8))
    }

    /**
     * 检查是否匹配
     * @param buf 匹配的字符
     * @param markBuf 标准字符
     */
    private fun matchesMark(buf: ByteArray, markBuf: ByteArray): Boolean {
        // Compares the first markBuf.size bytes of buf against markBuf and stops at the first
        // difference. buf must be at least as long as markBuf or indexing throws. Bytes of buf
        // beyond the mark are ignored, so an 8-byte header can be tested against a 4-byte mark.
        var i = 0
        val len = markBuf.size
        while (i < len) {
            val b = markBuf[i]
            if (buf[i] != b) {
                return false
            }
            i++
        }

        return true
    }

    /**
     * 读取指定的字节
     * @param fis 文件对象
     * @param skipLength 跳过字节数
     * @param length 读取的字节大小
     */
    private fun readBytesAt(fis: FileInputStream, skipLength: Long, length: Int): ByteArray {
        // skip moves forward from the stream's current position, not from the file start, so
        // successive calls on one stream must account for bytes already read. The returned array
        // always has length elements.
        val headBuf = ByteArray(length)
        fis.skip(skipLength)
        fis.read(headBuf, 0, length)
        return headBuf
    }

    /**
     * 是否是GIF文件
     * @param buf 字节数组
     * @return 是否GIF文件 为true 否则 false
     */
    private fun isGifHeader(buf: ByteArray): Boolean {
        return matchesMark(buf, "".toByteArray(Charsets.UTF_8)) ||
                matchesMark(buf, "".toByteArray(Charsets.UTF_8))
    }

    /**
     * 是否ICON文件
     * @param buf 字节数组
     * @return  是ICON文件 返回 true 否则 false
     */
    private fun isIcoHeader(buf: ByteArray): Boolean {
        return matchesMark(buf, byteArrayOf())
    }

    /**
     * 是否是JPG文件结尾
     * @param buf 字节数组
     * @return 是JPEG文件数组 返回 true 否则 false
     */
    private fun isJpegTrailer(buf: ByteArray): Boolean {
        return matchesMark(buf, byteArrayOf())
    }

    /**
     * 是否为JPEG文件
     * @param buf 字节数组
     * @return 是JPEG文件 返回 true 否则 false
     */
    private fun isJpegHeader(buf: ByteArray): Boolean {
        return matchesMark(buf, byteArrayOf())
    }

    /**
     * 是否为PNG文件
     * @param buf 字节数组
     * @return 是PNG文件返回 true 否则 false
     */
    private fun isPngHeader(buf: ByteArray): Boolean {
        return matchesMark(buf, byteArrayOf())
    }

    /**
     * 是否为RIFF文件
     * 资源交换文件格式标记，前4个字节
     * 0x52 0x49 0x46 0x46 RIFF
     * @param buf 字节数组
     * @return 是返回true, 否则false
     */
    private fun isRiffHeader(buf: ByteArray): Boolean {
        return matchesMark(buf, byteArrayOf(0x52, 0x49, 0x46, 0x46))
    }

    /**
     * 导出文件缩略图
     */
    fun exportThumbnail(imgUrl: String): String? {
        // Every call writes to the same fixed file name in the external cache, deleting any
        // earlier export first, so the returned path is only good until the next call.
        val file = File(FileUtils.getExternalCacheDir(), "export.thumbnail")
        if (file.exists()) {
            file.delete()
        }

        var fos: FileOutputStream? = null
        var baos: ByteArrayOutputStream? = null
        var exif: ExifInterface? = null
        try {
            exif = ExifInterface(imgUrl)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true // 为true的时候不会真正加载图片，而是得到图片的宽高信息。
            options.inSampleSize = 1
            BitmapFactory.decodeFile(imgUrl, options)
            // The first decode only fills outWidth and outHeight, and the sample size aims the
            // longer side at about 300 pixels. A 4000x3000 photo gives 4000 / 300 = 13. An image
            // under 300 pixels on both sides gives 0, which is replaced by 1 so it decodes at full
            // size.
            var sampleSize = max(options.outWidth, options.outHeight) / 300
            options.inJustDecodeBounds = false
            options.inSampleSize = if (sampleSize == 0) 1 else sampleSize

            var bitmap: Bitmap? = BitmapFactory.decodeFile(imgUrl, options)
            // Orientation is read from the file's EXIF data. Only the 90, 180 and 270 rotations
            // are handled; any other value leaves the angle at 0.
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            var rotationAngle = 0f
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotationAngle = 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> rotationAngle = 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> rotationAngle = 270f
            }
            val matrix = Matrix()
            matrix.postRotate(rotationAngle)
            // The rotation matrix yields an upright copy; at angle 0 the bitmap still passes
            // through this call. A failed decode leaves bitmap null, the !! throws, and the catch
            // returns null.
            bitmap = Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width, bitmap.height, matrix, true)

            baos = ByteArrayOutputStream()
            // Encodes as JPEG at quality 60 into memory and recycles the bitmap to free its
            // pixels. The bytes are then written to the export file.
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 60, baos)
            bitmap!!.recycle()
            fos = FileOutputStream(file)
            fos!!.write(baos!!.toByteArray())
            fos!!.flush()
            fos!!.close()
            baos!!.close()
            return file.absolutePath
        } catch (e: Exception) {
            return null
        }

    }

    /**
     * 获取指定文件的MimeType
     * @param filename   文件名称
     * @return 图片的类型
     */
    fun getMimeType(filename: String): String? {
        try {
            // Produces strings such as image/png from the detected type. Detection failures arrive
            // as IOException and become null.
            return "image/%s".format(detectImageType(filename))
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * 获取图片的路径地址
     * @param filedId 图片ID
     * @return 图片的路径地址
     */
    fun getPicturePath(filedId: String): String {
        // The ID is used directly as the file name under the external pictures directory.
        return File(FileUtils.getExternalPicturesDir(), filedId).absolutePath
    }

    /**
     * 获取指定文件的缩略图字节数组
     * @param fileId 文件ID
     * @return 字节数组
     */
    fun getThumbnailBytes(fileId: String): ByteArray? {
        // Reads the whole thumbnail at getThumbnailPath, whose file name is the ID plus .jpg.
        val filePath = getThumbnailPath(fileId)
        return FileUtils.getByteArrayForFile(filePath)
    }

    /**
     * 获取指定文件缩略图路径地址
     * @param fileId 文件ID
     * @return 缩略图路径地址
     */
    fun getThumbnailPath(fileId: String): String {
        return File(FileUtils.getExternalThumbnailsDir(), "$fileId.jpg").absolutePath
    }

    /**
     * 解析头像的JSON对象
     * @param avatarUrl 头像的数据
     * @return 返回对应的解析后的对象信息
     */
    fun parserAvatar(avatarUrl: String): AvatarData? {
        // Only input that ProtocolUtils.isJson accepts is parsed, after passing through
        // parseAvatarCompatible. Any other input returns null.
        if (ProtocolUtils.isJson(avatarUrl)) {
            val headerUrl = ProtocolUtils.parseAvatarCompatible(avatarUrl)
            val bodyJson = JSONObject(headerUrl)
            val path = bodyJson.optString("Path")
            val lPic = bodyJson.optString("Lpic")
            val mPic = bodyJson.optString("Mpic")
            val sPic = bodyJson.optString("Spic")

            // optString yields an empty string for a missing key. AvatarData is built only when
            // Path, Lpic, Mpic and Spic are all present and non-empty, so one missing size returns
            // null.
            return if (!(path.isNullOrEmpty() || lPic.isNullOrEmpty() || mPic.isNullOrEmpty() || sPic.isNullOrEmpty())) {
                AvatarData(path, lPic, mPic, sPic)
            } else null

        }

        return null
    }
}
