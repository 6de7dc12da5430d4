/*
 * Decodes an image file at a reduced sample size while the object is constructed, and suggests a
 * compression ratio from the file's size. decodeSampled first reads only the bounds and derives
 * inSampleSize from the requested size, which defaults to 1280x720. It then sets ratio from the
 * original width and the file length, and finally decodes the pixels. bitmap is null when decoding
 * fails.
 */
package cn.galsalor.liveroom.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

class RoomImageCompressUtil(
    private val file: File,
    private val width: Int = 1280,
    private val height: Int = 720,
) {
    /**
     * 图片压缩率
     */
    var ratio = 100
    /**
     * This must stay below ratio, because property initializers run in order and ratio's
     * initializer would otherwise reset updateRatio's 50 back to 100.
     */
    var bitmap: Bitmap? = decodeSampled()

    /**
     * 按计算出的inSampleSize解码图片
     */
    private fun decodeSampled(): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // 第一遍decode我们需要获得图片的长宽
        BitmapFactory.decodeFile(file.absolutePath, options)
        applySampleSize(width, height, options)

        // 更新ratio
        updateRatio(file, options)

        return BitmapFactory.decodeFile(file.absolutePath, options)

    }

    private fun applySampleSize(requestWidth: Int, requestHeight: Int, options: BitmapFactory.Options) {
        val outWidth = options.outWidth
        val outHeight = options.outHeight
        // inSampleSize是main point
        var inSampleSize = 1
        while (true) {
            if (!(outHeight / inSampleSize > requestHeight && outWidth / inSampleSize > requestWidth)) break
            // 提升sampleSize级别，每次把当前级别*2
            inSampleSize *= 2
        }

        options.inJustDecodeBounds = false

        // 相关值赋回options对象
        options.inSampleSize = if (inSampleSize > 1) inSampleSize / 2 else inSampleSize
        options.inPreferredConfig = Bitmap.Config.ARGB_8888

    }

    private fun updateRatio(file: File, options: BitmapFactory.Options) {
        val realOutWidth = options.outWidth
        // 宽度<=1920且大于400kb的压缩
        if (realOutWidth <= 1920 && file.length() > 400 * 1024) {
            ratio = 50
        } else if (realOutWidth > 1920 && file.length() > 600 * 1024) {
            // 宽度>1920且大于600kb的压缩
            ratio = 50
        }
    }
}
