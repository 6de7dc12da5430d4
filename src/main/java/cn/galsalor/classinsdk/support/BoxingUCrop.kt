/*
 * Connects Boxing's crop hook to UCrop. onStartCrop turns Boxing's crop option into UCrop settings
 * and launches the cropper from the given fragment under the request code. onCropFinish later
 * reads the cropped image's Uri from the returned intent.
 */
package cn.galsalor.classinsdk.support

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment
import com.bilibili.boxing.loader.IBoxingCrop
import com.bilibili.boxing.model.config.BoxingCropOption
import com.yalantis.ucrop.UCrop

/**
 * Boxing 使用 UCrop 操作图片
 *
 * 裁剪时压缩格式 compressionFormat = JPEG
 */
class BoxingUCrop: IBoxingCrop {
    /**
     * The result code is not checked; only a null intent yields null here.
     */
    override fun onCropFinish(resultCode: Int, data: Intent?): Uri? {
        data?.let {
            return UCrop.getOutput(data)
        }
        return null
    }

    override fun onStartCrop(context: Context, fragment: Fragment, cropOption: BoxingCropOption, srcPath: String, code: Int) {
        // Builds a file-scheme Uri from srcPath for UCrop's source.
        val srcUri = Uri.Builder().scheme("file").appendPath(srcPath).build()
        val uCropOptions = UCrop.Options()
        // The status bar and toolbar are black with white widgets; output is JPEG, capped at
        // maxWidth by maxHeight at the requested aspect ratio.
        uCropOptions.setStatusBarColor(context.getColor(android.R.color.black))
        uCropOptions.setToolbarColor(context.getColor(android.R.color.black))
        uCropOptions.setToolbarWidgetColor(context.getColor(android.R.color.white))
        uCropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        uCropOptions.withMaxResultSize(cropOption.maxWidth, cropOption.maxHeight)
        uCropOptions.withAspectRatio(cropOption.aspectRatioX, cropOption.aspectRatioY)
        uCropOptions.setHideBottomControls(cropOption.hideBottomControls)
        uCropOptions.setFreeStyleCropEnabled(cropOption.freeStyleCropEnabled)
        // UCrop writes to cropOption.destination and returns its result to the fragment under
        // code.
        UCrop.of(srcUri, cropOption.destination)
            .withOptions(uCropOptions)
            .start(context, fragment, code)
    }
}
