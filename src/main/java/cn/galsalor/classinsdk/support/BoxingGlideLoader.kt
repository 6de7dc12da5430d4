/*
 * Adapts the Boxing picker's media loader interface to Glide, loading local files by prefixing the
 * absolute path with a file scheme. Only the absolute-path methods do anything; the Uri variant
 * and video display are left empty. Full images report their outcome to the optional Boxing
 * callback through a Glide request listener. Thumbnails are scaled to the requested width and
 * height, fade in, and fall back to an error drawable.
 */
package cn.galsalor.classinsdk.support

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import cn.galsalor.classinsdk.R
import com.bilibili.boxing.loader.IBoxingCallback
import com.bilibili.boxing.loader.IBoxingMediaLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Boxing Glide 图片加载套件
 */
class BoxingGlideLoader : IBoxingMediaLoader {
    override fun displayRaw(
        img: ImageView,
        absPath: String,
        width: Int,
        height: Int,
        callback: IBoxingCallback?
    ) {
        // The width and height arguments are not applied to this request, so the image decodes at
        // Glide's default size for the view.
        Glide.with(img.context)
            .load("file://${absPath}")
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failure with a null exception never reaches the callback, and returning
                    // false leaves Glide's normal failure handling in place.
                    if (e != null) {
                        callback?.onFail(e)
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource != null) {
                        // Returning true tells Glide the listener has handled the result, so the
                        // drawable is set here by hand before success is reported.
                        img.setImageDrawable(resource)
                        callback?.onSuccess()
                        return true
                    }
                    return false
                }
            })
            .into(img)
    }

    override fun displayRaw(
        img: ImageView,
        uri: Uri,
        width: Int,
        height: Int,
        callback: IBoxingCallback?
    ) {
        // do nothing
    }

    override fun displayVideo(videoPath: String) {
        // do nothing
    }

    override fun displayThumbnail(
        img: ImageView,
        absPath: String,
        width: Int,
        height: Int
    ) {
        // The error drawable replaces the thumbnail when the file cannot be loaded.
        val options = RequestOptions()
            .centerInside()
            .error(R.drawable.image_loading_fail)

        Glide.with(img.context)
            .load("file://${absPath}")
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions().centerCrop().override(width, height))
            .into(img)
    }
}
