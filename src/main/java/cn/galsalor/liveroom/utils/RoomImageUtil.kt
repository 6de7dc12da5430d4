/*
 * Bitmap helpers for decoding bytes and for taking a snapshot of a drawing view.
 * getDrawingViewPhoto renders the view into an ARGB_4444 bitmap at its measured size. It then
 * passes that bitmap through getBitmap, which round-trips it through PNG bytes to decode it at
 * half resolution as a mutable copy.
 */
package cn.galsalor.liveroom.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import cn.galsalor.liveroom.drawingview.EoDrawingView
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory
import java.io.ByteArrayOutputStream
import kotlin.jvm.JvmStatic

@Suppress("DEPRECATION")
object RoomImageUtil {

    private val logger: Logger = LoggerFactory.getLogger(RoomImageUtil::class.java)

    /**
     * from bytes to bitmap
     * @param bytes byteArray 原图bytes
     * @param opts BitmapFactory.Options? 原图options
     * @return bitmap Bitmap? 拼装好的bitmap
     */
    @JvmStatic
    fun getBitMapFromBytes(bytes: ByteArray?, opts: BitmapFactory.Options?): Bitmap? {
        // Stays null when bytes is null; when opts is given, it controls decoding, for example the
        // sample size.
        var bmp: Bitmap? = null
        when (bytes != null) {
            true -> {
                bmp = when (opts != null) {
                    true -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opts)
                    false -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                }
            }
            false -> {}
        }
        return bmp
    }

    fun getBitmap(bitmap: Bitmap, inSampleSize: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inSampleSize = inSampleSize
        val baos = ByteArrayOutputStream()
        // PNG ignores the quality value, so this round trip only lets BitmapFactory apply
        // inSampleSize. For example, 800x600 with a sample size of 2 decodes to 400x300.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val bytes = baos.toByteArray()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options).copy(Bitmap.Config.ARGB_4444, true)
    }

    /**
     * 获取绘图板的独立图片
     */
    fun getDrawingViewPhoto(saveView: View?,
                            saveWidth: Int = saveView?.measuredWidth ?: 0,
                            saveHeight: Int = saveView?.measuredHeight ?: 0): Bitmap? {

        return try {
            (saveView as? EoDrawingView)?.prepareForPhoto()

            val bitmap: Bitmap =
                Bitmap.createBitmap(
                    saveWidth,
                    saveHeight, Bitmap.Config.ARGB_4444)
            val canvas = Canvas(bitmap)
            saveView?.draw(canvas)
            val drawingPhoto =
                getBitmap(bitmap, 2)
            return drawingPhoto
        } catch (e: Exception) {
            logger.error("getDrawingViewPhoto->" + e.message)
            null
        }

    }


}
